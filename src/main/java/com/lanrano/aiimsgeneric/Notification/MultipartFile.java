/*
 * Pairs a file on disk with the name MultipartRequest writes into that part's filename attribute,
 * whatever the file itself is called.
 */
package com.lanrano.aiimsgeneric.Notification;

import java.io.File;

/** A file part of a multipart upload and the file name it is sent under. */
public class MultipartFile {
    public final File file;
    public final String fileName;

    public MultipartFile(File file, String fileName) {
        this.file = file;
        this.fileName = fileName;
    }
}
