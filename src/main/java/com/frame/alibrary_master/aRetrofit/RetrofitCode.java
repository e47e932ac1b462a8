/*
 * Codes compared with the parsed code field: 0 means success, 2 an expired token.
 */
package com.frame.alibrary_master.aRetrofit;

public interface RetrofitCode {

    int REQUEST_SUCCESS = 0;
    int TOKEN_EXPIRE = 2;

}
