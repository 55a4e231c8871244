/*
 * Plain holder of an int code and a message, built only from within this package.
 */
package phenotype.auth;

/**
 * The safe-parcel StatusCreator builds: a status code and its message.
 */
public final class zzaq {
    public final int code;
    public final String message;

    zzaq(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
