/*
 * Stand-in for Anko support-v4 commons 0.10 (org.jetbrains.anko:anko-support-v4-commons, not served by the registry):
 * a fragment's arguments from key-value pairs, put in a Bundle by core-ktx's bundleOf.
 */
package org.jetbrains.anko.support.v4

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

inline fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}
