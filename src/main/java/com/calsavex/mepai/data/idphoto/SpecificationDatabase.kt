/*
 * The ID-photo size specifications store; the photo screen fetches its one shared instance.
 */
package com.calsavex.mepai.data.idphoto

import android.content.Context

class SpecificationDatabase private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: SpecificationDatabase? = null

        fun getInstance(context: Context): SpecificationDatabase =
            instance ?: synchronized(this) {
                instance ?: SpecificationDatabase(context.applicationContext).also { instance = it }
            }
    }
}
