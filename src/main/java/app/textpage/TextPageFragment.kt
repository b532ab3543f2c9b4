package app.textpage

import pages.ContentPageFragment

/** The guidelines page as the edit-post screen opens it. */
class TextPageFragment : ContentPageFragment()
