/*
 * Coroutine body that submits a new payment method to the API. It combines values captured at
 * construction with text read from two snapshot state maps when the body runs. invoke builds a
 * fresh instance through create, passing the same captured values with the new continuation, then
 * runs invokeSuspend with Unit. The API's return value becomes the result.
 */
package app.ui.p2p;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.fenvero.app.data.BitegitApi;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class AddPaymentMethodRequest extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String accountNumber;
    /**
     * Held as Object but always built from a Map, and cast back to Map in both create and
     * invokeSuspend.
     */
    public final Object fields;
    public final SnapshotStateMap iconState;
    public final PaymentMethodType method;
    public final SnapshotStateMap nameState;
    public final String token;
    public final String type;

    public AddPaymentMethodRequest(String str, String str2, PaymentMethodType paymentMethodType, SnapshotStateMap snapshotStateMap, String str3, Map map, SnapshotStateMap snapshotStateMap2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.type = str2;
        this.method = paymentMethodType;
        this.nameState = snapshotStateMap;
        this.accountNumber = str3;
        this.fields = map;
        this.iconState = snapshotStateMap2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AddPaymentMethodRequest(this.token, this.type, this.method, this.nameState, this.accountNumber, (Map) this.fields, this.iconState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPaymentMethodRequest) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BitegitApi bitegitApi = BitegitApi.INSTANCE;
        PaymentMethodType paymentMethodType = this.method;
        String str = this.token;
        String str2 = this.type;
        String str3 = paymentMethodType.getLabel();
        // A missing "Name" entry becomes an empty string before a4.k.E1 and toString produce the
        // value sent as the name.
        String str4 = (String) this.nameState.get("Name");
        if (str4 == null) str4 = "";
        String string = a4.k.E1(str4).toString();
        // The icon is looked up by the method's label, the same string sent as the method
        // argument; there is no fallback, so a missing key passes null.
        String str5 = (String) this.iconState.get(paymentMethodType.getLabel());
        String str6 = this.accountNumber;
        return bitegitApi.addPaymentMethod(str, str2, str3, string, str6, (Map) this.fields, str5);
    }
}
