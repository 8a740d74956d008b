/*
 * Gson fills the private fields by their JSON names, so a reply without code leaves it 0 and
 * isSuccess false.
 */
package com.mibetec.cocosandroid.http;

/**
 * The server's reply, {code, msg, data}; code 200 means the request succeeded.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
