/*
 * Registers the five routes of group me, each under the path it is built with: the MeProvider
 * service at /me/service and four screens, for anchor info, editing one's info, the album and
 * reports.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.mine.MeProvider
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.activity.AnchorInfoActivity
import com.lib.mine.activity.ReportActivity
import com.lib.mine.activity.UpdateInfoActivity

/** The routes of group "me". */
class `ARouter$$Group$$me` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // ARouter$$Providers$$mine lists this provider under its interface name with the same
        // path.
        atlas["/me/service"] = RouteMeta.build(RouteType.PROVIDER, MeProvider::class.java, "/me/service", "me", null, -1, Int.MIN_VALUE)
        // This is the path that m_2's anchor card tap opens through ANCHOR_INFO_PATH.
        atlas["/me/anchor_info"] = RouteMeta.build(RouteType.ACTIVITY, AnchorInfoActivity::class.java, "/me/anchor_info", "me", null, -1, Int.MIN_VALUE)
        atlas["/me/edit_info"] = RouteMeta.build(RouteType.ACTIVITY, UpdateInfoActivity::class.java, "/me/edit_info", "me", null, -1, Int.MIN_VALUE)
        atlas["/me/album"] = RouteMeta.build(RouteType.ACTIVITY, AlbumPreviewActivity::class.java, "/me/album", "me", null, -1, Int.MIN_VALUE)
        atlas["/me/report"] = RouteMeta.build(RouteType.ACTIVITY, ReportActivity::class.java, "/me/report", "me", null, -1, Int.MIN_VALUE)
    }
}
