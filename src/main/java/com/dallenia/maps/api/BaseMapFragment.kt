/*
 * Abstract Fragment with no members, serving as the shared supertype for map fragments.
 */
package com.dallenia.maps.api

import androidx.fragment.app.Fragment

abstract class BaseMapFragment : Fragment()
