// Stand-in for the TakePhoto library (not served here): the pictures a take produced.
package com.jph.takephoto.model;

import java.util.ArrayList;
import java.util.List;

public class TResult {

    private final List<TImage> images = new ArrayList<>();

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.images.add(image);
        return result;
    }

    public List<TImage> getImages() {
        return images;
    }
}
