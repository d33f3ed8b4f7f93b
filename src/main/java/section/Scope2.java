package section;

import results.CellphoneResult;
import tracking.TrackingParam;

public enum Scope2 implements TrackingParam {
    MINE("mine"),
    FRIEND("friend");

    private final String type;

    Scope2(String type) {
        this.type = type;
    }

    @Override
    public final CellphoneResult toParam() {
        String type = this.type;
        // Both constants use the key "type"; MINE yields ("type", "mine").
        return new CellphoneResult("type", type);
    }
}
