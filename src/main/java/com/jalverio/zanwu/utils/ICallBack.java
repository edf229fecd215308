package com.jalverio.zanwu.utils;

/**
 * Implemented by the activity hosting the home tabs; a tab calls it to make the host refresh
 * (MainActivity reruns its resume work).
 */
public interface ICallBack {
    void get_message_from_Fragment(String id);
}
