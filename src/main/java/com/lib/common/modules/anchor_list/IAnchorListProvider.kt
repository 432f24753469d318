/*
 * ARouter service contract whose one method returns an AnchorFragment to callers.
 */
package com.lib.common.modules.anchor_list

import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.anchor.fragment.AnchorFragment

interface IAnchorListProvider :  IProvider{


    fun getAnchorFragment(): AnchorFragment


}
