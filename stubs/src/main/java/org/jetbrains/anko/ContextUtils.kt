// Stand-in for Anko (org.jetbrains.anko): only Context.startActivity<T>(vararg extras), written from the app's calls.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Starts activity [T] from this Context, each pair becoming an Intent extra (Int, Long, String, Boolean, Parcelable or null). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(createIntent(this, T::class.java, params))
}

@PublishedApi
internal fun <T : Activity> createIntent(context: Context, cls: Class<T>, params: Array<out Pair<String, Any?>>): Intent {
    val intent = Intent(context, cls)
    for ((key, value) in params) {
        // Unlike Anko, which also takes Float, Double, Serializable, Bundle and arrays, this stub
        // throws on those.
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
    return intent
}
