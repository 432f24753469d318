package com.lib.common.http.model.common

/** Paging state of a list screen. */
class Page
