package attribution;

import results.CellphoneResult;

import tracking.TrackingParam;

public enum ActivationSource implements TrackingParam {
    INCENSE("incense"),
    ACCOUNT("account");

    private final String from;

    ActivationSource(String from) {
        this.from = from;
    }

    @Override
    public final CellphoneResult asParam() {
        String str = this.from;
        return new CellphoneResult("from", str);
    }
}
