// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): reads the JSON property
// text of a value data point ({"min":..,"max":..,"step":..}).
package com.tuya.smart.home.sdk.utils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.ValueSchemaBean;

public class SchemaMapper {
    public static ValueSchemaBean toValueSchema(String property) {
        JSONObject json = JSONObject.parseObject(property);
        return new ValueSchemaBean(json.getIntValue("min"), json.getIntValue("max"), json.getIntValue("step"));
    }
}
