package com.lib.common.viewmodel

import com.lib.common.http.ApiService

/** The view models' name for the app's server. */
internal val apiService: ApiService get() = ApiService.getAPI()
