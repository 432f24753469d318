/*
 * Lets ARouter find MatchProvider by the interface name
 * com.lib.common.modules.match.IMatchProvider, as when a caller asks for that interface by class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lib.connect.MatchProvider;

import java.util.Map;

/** The match module's services by the interface they are looked up by. */
public class ARouter$$Providers$$match implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // This meta matches the /match/service route of group match.
        providers.put("com.lib.common.modules.match.IMatchProvider", RouteMeta.build(RouteType.PROVIDER, MatchProvider.class, "/match/service", "match", null, -1, -2147483648));
    }
}
