// Stand-in for the Ximalaya open SDK (an audio cloud service, not served here): the tags of a category.
package com.ximalaya.ting.android.opensdk.model.tag;

import java.util.ArrayList;
import java.util.List;

public class TagList {
    private final List<Tag> tagList = new ArrayList<>();

    public List<Tag> getTagList() {
        return tagList;
    }

    public static class Tag {
        private final String kind;
        private final String tagName;

        public Tag(String kind, String tagName) {
            this.kind = kind;
            this.tagName = tagName;
        }

        public String getKind() {
            return kind;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
