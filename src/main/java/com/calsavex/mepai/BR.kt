package com.calsavex.mepai

/**
 * Ids of the variables that the data-bound layouts declare; 0 stands for every property.
 */
object BR {
    const val _all = 0
    const val item = 1
    const val click = 2
    const val page = 3
    const val viewModel = 4
    const val vm = 5
    const val data = 6
    const val bean = 7
    const val selectFilter = 8
    const val startTime = 9
    const val currentTime = 10
}
