// Stand-in for the Ximalaya open SDK (an audio cloud service, not served here): a list of categories.
package com.ximalaya.ting.android.opensdk.model.category;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {
    private final List<Category> categories = new ArrayList<>();

    public List<Category> getCategories() {
        return categories;
    }

    public static class Category {
        private final long id;
        private final String categoryName;

        public Category(long id, String categoryName) {
            this.id = id;
            this.categoryName = categoryName;
        }

        public long getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /** The stand-in's catalogue has no pictures. */
        public String getCoverUrlSmall() {
            return "";
        }
    }
}
