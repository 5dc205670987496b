package app.ui.screens2;

import java.util.List;

/** TradFiScreenKt as the router reads it: the TradFi list of app/ui/screens2/TradFiScreenKt.kt (allInstruments). */
public final class TradFiScreenKt {
    private TradFiScreenKt() {}

    public static final List<TradFiInstrument> instruments = TradFiScreenKtKt.getAllInstruments();
}
