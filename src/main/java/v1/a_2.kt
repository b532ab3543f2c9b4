package v1

import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/** coil's CircleCropTransformation as the avatar requests use it. */
class a_2 : Transformation by CircleCropTransformation()
