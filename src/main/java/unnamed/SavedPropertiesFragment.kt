package unnamed

import androidx.fragment.app.Fragment

/**
 * Page of the saves screen listing the user's saved (favourite) properties. Its list is not in the build yet: the page is empty.
 */
class SavedPropertiesFragment : Fragment()
