// Stand-in for okhttputils: builds a multipart/form-data POST carrying the added files, each under
// its form field name with its file name.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Only files go out here; the library's builder also has addParams for plain form fields.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    public RequestCall build() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (FileInput input : files) {
            // The part type is guessed from the file name; unknown names go as raw bytes.
            String type = URLConnection.guessContentTypeFromName(input.filename);
            MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
            body.addFormDataPart(input.name, input.filename, RequestBody.create(mediaType, input.file));
        }
        // A multipart body needs at least one part, so a form without files goes as an empty form.
        RequestBody requestBody = files.isEmpty() ? new FormBody.Builder().build() : body.build();
        return new RequestCall(newRequestBuilder(url).post(requestBody).build());
    }

    private static class FileInput {
        final String name;
        final String filename;
        final File file;

        FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
