/*
 * Declares an integer status that implementing classes expose for reading and writing.
 */
package com.quadetro.netflow.hierachy;

public interface StatusHolder {
    int getStatus();

    void setStatus(int status);
}
