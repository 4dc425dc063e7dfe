/*
 * Stand-in for the modified Retrofit that app/api/GameApi.java is written for. No registry serves
 * that fork, so the project carries this small replacement (see stubs/retrofit2/Retrofit.java).
 */
package retrofit2.adapter.rxjava;

import okhttp3.Response;

/**
 * A response with a status outside 2xx. Its body has been closed.
 */
public final class HttpException extends Exception {
    private final int code;
    private final String message;
    private final transient Response response;

    public HttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    /** HTTP status code. */
    public int code() {
        return code;
    }

    /** HTTP status message. */
    public String message() {
        return message;
    }

    /** The raw response; its body is closed. May be null after deserialization. */
    public Response response() {
        return response;
    }
}
