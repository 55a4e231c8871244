package app.activities

import androidx.fragment.app.Fragment

/**
 * Common base of the set-up wizard's pages.
 */
abstract class BaseFragment : Fragment()
