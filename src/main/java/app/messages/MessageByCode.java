/*
 * Picks one of two fixed texts: code 0 gives the first, and every other code, negative ones
 * included, gives the second.
 */
package app.messages;

public final class MessageByCode extends TextSource {

    public final int code;

    public MessageByCode(int code) {
        this.code = code;
    }

    @Override
    public final String getText() {
        switch(this.code){
            case 0:
                return "進入APP首頁";
            default:
                return "完成手機驗證";
        }
    }
}
