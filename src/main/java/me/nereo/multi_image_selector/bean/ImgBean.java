package me.nereo.multi_image_selector.bean;

/**
 * The upload server's reply (error 0 = stored, 500 = refused with a message) and the grid's record
 * of an uploaded file: url on the server, oldUrl the path it had before.
 */
public class ImgBean {
    private int error;
    private String message;
    private String url;
    /**
     * Unlike the reply fields, url and oldUrl have setters, so the grid can pair a server url with
     * the local path it replaced.
     */
    private String oldUrl;
    private String fileUrl;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOldUrl() {
        return oldUrl;
    }

    public void setOldUrl(String oldUrl) {
        this.oldUrl = oldUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public String toString() {
        return "ImgBean{error=" + error + ", message=" + message + ", url=" + url + ", oldUrl=" + oldUrl + ", fileUrl=" + fileUrl + "}";
    }
}
