package sharing;

import core.CallStatus;
import core.ErrorCode;
import handlers.EditClickHandler;
import okio.Buffer;

import java.io.Serializable;
import java.util.List;

import static sharing.ShareContentValidator.MAX_BUFFER_SIZE;
import static sharing.ShareContentValidator.MIN_BUFFER_SIZE;

/**
 * Aside copy, left out of the build: the grpc roles (status-code marshaller, write buffer) that R8 merged
 * into ShareContentValidator. Nothing calls them, and grpc's pieces they copy are not public.
 */
final class ShareContentValidatorLibraryRoles {
    public static EditClickHandler createBuffer(int minSize) {
        // Clamp the requested size to the range MIN_BUFFER_SIZE..MAX_BUFFER_SIZE
        int finalSize = Math.min(MAX_BUFFER_SIZE, Math.max(MIN_BUFFER_SIZE, minSize));
        Buffer buffer = new Buffer();
        return new EditClickHandler(buffer, finalSize);
    }

    @Override
    public byte[] serializeMessage(Serializable message) {
        return ErrorCode.encode(((CallStatus) message).code);
    }

    @Override
    public Object parseStatusCode(byte[] value) {
        int length = value.length;
        int index = 0;
        CallStatus status;
        if (length == 1 && value[0] == 48) {
            status = CallStatus.OK;
        } else {
            // Codes are one or two ASCII digits; anything else is reported as unknown
            parse:
            {
                int tens;
                if (value.length != 1) {
                    if (value.length != 2) {
                        break parse;
                    }
                    byte first = value[0];
                    if (first < 48 || first > 57) {
                        break parse;
                    }
                    tens = (first - 48) * 10;
                    index = 1;
                } else {
                    tens = 0;
                }
                byte digit = value[index];
                if (digit >= 48 && digit <= 57) {
                    int code = digit - 48 + tens;
                    List codes = CallStatus.BY_CODE;
                    if (code < codes.size()) {
                        return (CallStatus) codes.get(code);
                    }
                }
            }
            String message = "Unknown code ".concat(new String(value, java.nio.charset.StandardCharsets.US_ASCII));
            status = CallStatus.UNKNOWN.withDescription(message);
        }
        return status;
    }
}
