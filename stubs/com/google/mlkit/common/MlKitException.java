// Stand-in for ML Kit's MlKitException (ML Kit is not served).
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public MlKitException(String message) {
        super(message);
    }
}
