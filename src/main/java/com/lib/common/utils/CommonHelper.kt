package com.lib.common.utils

/** Built by ProviderSupplier kind 26; no caller asks for that kind, so it has no members. */
class CommonHelper
