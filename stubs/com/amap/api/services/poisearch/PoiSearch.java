// Stand-in for AMap's place search (a server): answers from the places a run or test hands it with addPoi, those inside the bound nearest first.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final List<PoiItem> PLACES = new ArrayList<>();

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /** Hands the search a place it can find. */
    public static void addPoi(PoiItem place) {
        PLACES.add(place);
    }

    public static void clearPois() {
        PLACES.clear();
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Places whose title or snippet holds the keyword, within the bound, nearest first; one page of them, on the main thread. */
    public void searchPOIAsyn() {
        // Filtering runs on the calling thread, only the result is posted, and the code is always
        // success, while AMap's search goes to its server and can report error codes.
        List<PoiItem> found = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword.toLowerCase();
        for (PoiItem p : PLACES) {
            if (!keyword.isEmpty() && !(p.getTitle() + " " + p.getSnippet()).toLowerCase().contains(keyword)) continue;
            if (bound != null) {
                p.setDistance(Math.round(AMapUtils.calculateLineDistance(latLng(bound.center), latLng(p.getLatLonPoint()))));
                if (p.getDistance() > bound.radius) continue;
            }
            found.add(p);
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.max(0, query.pageNum - 1) * query.pageSize;
        List<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(query, page), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static LatLng latLng(LatLonPoint p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }

    public static class Query {
        final String keyword;
        int pageSize = 20, pageNum = 1;

        /**
         * Type and city are ignored in this stub, unlike AMap, where they narrow the search.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        /** The circle of radius metres around center. */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
