// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): the signed-in account.
package com.tuya.smart.android.user.bean;

public class User {
}
