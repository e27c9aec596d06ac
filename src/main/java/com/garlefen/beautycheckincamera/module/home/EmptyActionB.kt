/*
 * Second no-op callback, passed after EmptyActionA to AdHelper.openPolicy.
 */
package com.garlefen.beautycheckincamera.module.home

object EmptyActionB : Function0<Unit> {
    override fun invoke() {
        // 空 actionB
    }
}
