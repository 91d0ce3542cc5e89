/*
 * Singleton callback that ignores every Resource<ApiResponse> passed to it.
 */
package com.zenrinia.classifieddetail.fragment

import iu.Resource
import wu.ApiResponse

private object NoOpConsumer : (Resource<ApiResponse>) -> Unit {
    override fun invoke(response: Resource<ApiResponse>) {
        // leave empty
    }

}
