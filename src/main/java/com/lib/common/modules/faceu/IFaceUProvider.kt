/*
 * ARouter service contract exposing a single prepare call with no arguments.
 */
package com.lib.common.modules.faceu

import com.alibaba.android.arouter.facade.template.IProvider

interface IFaceUProvider :  IProvider{
    fun prepare()
}
