/*
 * Stand-in for the app's backend (which cannot be had here): a refusal of the stand-in server,
 * answered as the envelope {code, msg, data:{}} (code 421 for a token that is not valid, for
 * example).
 */
package server;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
