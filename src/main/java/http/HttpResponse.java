package http;

/**
 * Result of NetUtils.sendHttpRequest: the HTTP status code and the response body text (the bridges
 * read it as {@code (String) body}).
 */
public final class HttpResponse {
    public final int statusCode;
    public final Object body;

    public HttpResponse(int statusCode, Object body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
