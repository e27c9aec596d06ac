/*
 * No-op callback that HomeFragment.onPolicyClick hands to AdHelper.openPolicy.
 */
package com.garlefen.beautycheckincamera.module.home

object EmptyActionA : Function0<Unit> {
    override fun invoke() {
        // 空 actionA
    }
}
