package v1

import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/** coil's CircleCropTransformation under the shrunk name ContentAdapter uses. */
class a_2 : Transformation by CircleCropTransformation()
