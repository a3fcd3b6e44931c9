// Stand-in for the Ximalaya open SDK (an audio cloud service, not served here): a small in-memory catalogue.
// The lists follow the request parameters: categories -> tags of "category_id" -> albums of "category_id",
// "tag_name" and "calc_dimension" (1 hot, 2 new, 3 classic) -> tracks of "album_id" (an album handed out
// before). Answers reach the IDataCallBack on the main thread.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommonRequest {
    private static final CommonRequest instance = new CommonRequest();
    private static final String[] CATEGORIES = {"Music", "Audiobooks", "News"};
    private static final String[][] TAGS = {{"Pop", "Rock", "Classical"}, {"Fiction", "History"}, {"World", "Technology"}};
    private static final String[] DIMENSIONS = {"Hot", "New", "Classic"};
    private static final int PAGE_SIZE = 3;
    /** Album id to title, for every album handed out. */
    private static final Map<Long, String> albums = new HashMap<>();

    public static CommonRequest getInstanse() {
        return instance;
    }

    /**
     * setAppkey, setPackid and init ignore their arguments in this stub, so requests answer
     * without them, unlike the Ximalaya SDK, which needs the app key and secret set and init
     * called before its requests succeed.
     */
    public void setAppkey(String appKey) {
    }

    public void setPackid(String packId) {
    }

    public void init(Context context, String appSecret, IDeviceInfoProvider deviceInfoProvider) {
    }

    public static void getCategories(Map<String, String> params, IDataCallBack<CategoryList> callBack) {
        CategoryList list = new CategoryList();
        for (int i = 0; i < CATEGORIES.length; i++) {
            list.getCategories().add(new CategoryList.Category(i + 1, CATEGORIES[i]));
        }
        answer(callBack, list);
    }

    public static void getTags(Map<String, String> params, IDataCallBack<TagList> callBack) {
        int category = index(params.get("category_id"), CATEGORIES.length);
        if (category < 0) {
            answer(callBack, null);
            return;
        }
        TagList list = new TagList();
        for (String tag : TAGS[category]) {
            list.getTagList().add(new TagList.Tag("album", tag));
        }
        answer(callBack, list);
    }

    public static void getAlbumList(Map<String, String> params, IDataCallBack<AlbumList> callBack) {
        int category = index(params.get("category_id"), CATEGORIES.length);
        int tag = category < 0 ? -1 : Arrays.asList(TAGS[category]).indexOf(params.get("tag_name"));
        int dimension = index(params.get("calc_dimension"), DIMENSIONS.length);
        if (tag < 0 || dimension < 0) {
            answer(callBack, null);
            return;
        }
        AlbumList list = new AlbumList();
        for (int k = 1; k <= PAGE_SIZE; k++) {
            // Album ids are built here from the position in the catalogue, unlike the Ximalaya
            // service, which returns its own ids; for example category_id "1", tag "Rock" (index
            // 1), calc_dimension "2" and k = 3 give 10000 + 100 + 20 + 3 = 10123.
            long id = (category + 1) * 10000L + tag * 100 + (dimension + 1) * 10 + k;
            String title = TAGS[category][tag] + " " + DIMENSIONS[dimension] + " " + k;
            albums.put(id, title);
            list.getAlbums().add(new AlbumList.Album(id, title));
        }
        answer(callBack, list);
    }

    public static void getTracks(Map<String, String> params, IDataCallBack<TrackList> callBack) {
        long id = Long.parseLong(params.get("album_id"));
        String title = albums.get(id);
        if (title == null) {
            answer(callBack, null);
            return;
        }
        TrackList list = new TrackList();
        for (int n = 1; n <= PAGE_SIZE; n++) {
            list.getTracks().add(new TrackList.Track(title + " - Track " + n, "http://localhost/ximalaya/album/" + id + "/track/" + n + ".mp3"));
        }
        answer(callBack, list);
    }

    /** A 1-based number within size, as a 0-based index, or -1. */
    private static int index(String value, int size) {
        int number = Integer.parseInt(value);
        return number >= 1 && number <= size ? number - 1 : -1;
    }

    /** onSuccess with the list, or onError (404) when there is none. */
    private static <T> void answer(IDataCallBack<T> callBack, T result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                callBack.onSuccess(result);
            } else {
                callBack.onError(404, "not in the catalogue");
            }
        });
    }
}
