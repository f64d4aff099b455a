/*
 * Signs in first, then builds the phone with both location permissions and a fixed position before
 * launching, so the map screen starts from that position. The test walks from the quick-buy page
 * to the map and checks the markers, distance and nearby products. It opens one product's web
 * page, then asks for navigation twice, first with no map app installed and then with one.
 */
package com.solvitor.daweihumall.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.WebViewActivity;
import com.solvitor.daweihumall.ui.mall.spike.LimitedSpikeActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * 附近快购 from the quick-buy page: the pick-up stores near the phone on the map, the nearest one's
 * flash products, a product's page, and navigation to the store through a map app.
 */
public class SelectSiteTest extends SignedIn {

    private String text(int id) {
        return ((TextView) phone.current().findViewById(id)).getText().toString();
    }

    @Test
    public void nearbyStoresAreMarkedTheNearestsProductsOpenAndAMapAppNavigatesThere() {
        signIn("13800000001");
        phone = new Phone(System.out).grant("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION").location(30.2741, 120.1551);
        phone.launch().waitMs(3100);
        waitFor(() -> phone.current() instanceof MainActivity);
        phone.tap("ll_seckill");
        waitFor(() -> phone.current() instanceof LimitedSpikeActivity && !((LimitedSpikeActivity) phone.current()).getLimitedSpikeTabs().isEmpty());
        phone.tap("tv_location");
        waitFor(() -> phone.current() instanceof SelectSiteActivity && "西湖石材快购点".equals(text(R.id.tv_store_name)));

        List<Marker> markers = ((SelectSiteActivity) phone.current()).getAMap().getMapScreenMarkers();
        assertEquals(2, markers.size());
        assertEquals("p1901", markers.get(0).getTitle());
        assertEquals("p1902", markers.get(1).getTitle());
        // From (30.2741, 120.1551) to the navigation target (30.2800, 120.1300) is about 0.66 km
        // north and 2.41 km west, about 2.50 km in all.
        assertEquals("2.50km", text(R.id.tv_distance));
        assertEquals(4, ((ViewGroup) phone.current().findViewById(R.id.fl_nearby_limited_spike)).getChildCount());

        phone.tap("黑金花大理石");
        waitFor(() -> phone.current() instanceof WebViewActivity);
        String url = Shadows.shadowOf((android.webkit.WebView) phone.current().findViewById(R.id.webview)).getLastLoadedUrl();
        // The product link carries the flash price and promotion id, and the price is also kept in
        // shared preferences.
        assertTrue(url, url.contains("h5/partnerProduct.html?productId=102&flashPromotionPrice=45000&flashPromotionId=fs1"));
        assertEquals("45000", SharedPrefUtil.Companion.getStringValue(app, "flashPromotionPrice", ""));
        phone.back();
        waitFor(() -> phone.current() instanceof SelectSiteActivity);

        phone.tap("iv_reach");
        waitFor(() -> phone.current() instanceof MapSelectActivity);
        phone.waitMs(400).tap("tv_gd");
        assertEquals("您的设备没有安装高德地图app!!!", ShadowToast.getTextOfLatestToast());
        // With the package installed, the same tap sends the navigation intent out of the app,
        // where the phone records it as unhandled, and the map list closes back to
        // SelectSiteActivity.
        phone.install("com.autonavi.minimap").tap("tv_gd");
        waitFor(() -> phone.current() instanceof SelectSiteActivity && phone.lastUnhandled() != null);
        String navigation = phone.lastUnhandled().getDataString();
        assertTrue(navigation, navigation.startsWith("androidamap://navi?") && navigation.contains("lat=30.2800&lon=120.1300"));
    }
}
