// Stand-in for AndServer 1.x (not served here): the HTTP methods a RequestMapping may allow.
package com.yanzhenjie.andserver;

public enum RequestMethod {
    GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE
}
