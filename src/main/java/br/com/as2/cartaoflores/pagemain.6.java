package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.android.billingclient.api.ProductDetails;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    
    public String _txt_info = "";
    public b4xdialog _dialog = null;
    public B4XViewWrapper _reviewpanel = null;
    public asratingbar _asratingbar1 = null;
    public ButtonWrapper _btnavaliar = null;
    public LabelWrapper _lbfeedback = null;
    public LabelWrapper _lbgostando1 = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public b4xpages _b4xpages = null;
    
// Shows the rating dialog and waits until it is closed
public static class ResumableSub_DialogReview extends BA.ResumableSub {
public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _view = null;
PanelWrapper _panel = null;
int _altura = 0;
CSBuilder _cs = null;
Object _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Dialog without title
parent._dialog._title = "";
parent._dialog._titlebarheight = 0;
parent._dialog._borderwidth = 0;
// The layout is loaded once only to measure the height of its panel
_view = new B4XViewWrapper();
_view = parent._xui.CreatePanel(ba,"");
_view.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
_view.LoadLayout("laydialogreview",ba);
_panel = new PanelWrapper();
_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_view.GetView((int) (0)).getObject()));
_altura = _panel.getHeight();
parent._reviewpanel = parent._xui.CreatePanel(ba,"");
parent._reviewpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (96),ba),_altura);
parent._reviewpanel.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize().Size((int) (16)).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais.")).PopAll();
parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The two Pop calls close Size(19) and Bold, so the second line is plain text at size 17.
_cs.Initialize().Bold().Size((int) (19)).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size((int) (17)).Append(BA.ObjectToCharSequence("Poderia avaliá-lo?"));
_cs.PopAll();
parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Both stars use the same glyph and size and differ only in colour: gold for active, light gray
// for inactive.
B4XViewWrapper.B4XBitmapWrapper bitmapactive = parent._asratingbar1.createStarBitmap(BA.ObjectToString(parent.__c.Chr((int) (0xf005))),parent.__c.False,(float) (30),parent._xui.Color_RGB((int) (240),(int) (210),(int) (15)));
B4XViewWrapper.B4XBitmapWrapper bitmapinactive = parent._asratingbar1.createStarBitmap(BA.ObjectToString(parent.__c.Chr((int) (0xf005))),parent.__c.False,(float) (30),parent.__c.Colors.LightGray);
parent._asratingbar1.SetStarImages(bitmapactive,bitmapinactive);
// The rating is reset to zero on every call, so the dialog always opens unrated.
parent._asratingbar1.setRating((int) (0));
parent._btnavaliar.setTag((Object)("Avaliar"));
_rs = parent._dialog.ShowAsync(parent._reviewpanel,"","","");
// The rate button is disabled right after the dialog is shown, so it starts unusable on every
// showing.
parent._btnavaliar.setEnabled(parent.__c.False);
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 1;
return;
case 1:
this.state = -1;
// The dialog's result code is read here and nothing else is done with it.
_result = (Integer) result[0];
if (true) break;
}
}
}
}
// Queries the price of the ad removal product and shows it
public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
public ResumableSub_GetInventoryInformation(pagemain parent) {
this.parent = parent;
}
pagemain parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
BillingClientWrapper.SkuDetailsWrapper _sku = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
this.state = 9;
return;
case 9:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 8;
// If the connection fails, the flow ends without querying or showing anything.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Only one product id is queried, in the "inapp" category.
_sf = starter._billingclient.QuerySkuDetails(ba,"inapp",parent.__c.ArrayToList(new Object[]{(Object)(starter._sku_id1)}));
parent.__c.WaitFor("billing_skuquerycompleted", ba, this, _sf);
this.state = 10;
return;
case 10:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (List) result[1];
if (true) break;

case 4:
this.state = 7;
// Exactly one result is expected for the single id. With zero or several results, or a failed
// query, no price is shown.
if (_result.getIsSuccess() && _skudetails.getSize()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sku = new BillingClientWrapper.SkuDetailsWrapper();
// The list element is a ProductDetails and is wrapped as a SkuDetailsWrapper to read the price.
_sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails)(_skudetails.Get((int) (0))));
// The progress dialog is hidden only on this success path.
parent.__c.ProgressDialogHide();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("REMO\u00c7\u00c3O DE AN\u00daNCIOS:\n"+_sku.getPrice()),BA.ObjectToCharSequence("Valor do produto"),ba);
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}
}
}
// Shows the technical information and offers to send it by e-mail
public static class ResumableSub_InfoTecnica extends BA.ResumableSub {
public ResumableSub_InfoTecnica(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._txt_info = "Versão: "+parent.__c.Application.getVersionName()+parent.__c.CRLF+"Código da Versão: "+BA.NumberToString(parent.__c.Application.getVersionCode())+parent.__c.CRLF+"Dispositivo: "+parent.__c.CRLF+funcoes._getdeviceinfo(ba)+parent.__c.CRLF+"Formato Data/Hora: "+parent.__c.CRLF+parent.__c.DateTime.getDateFormat()+" - "+parent.__c.DateTime.getTimeFormat();
// The buttons are "Enviar e-mail" (positive), an empty neutral label and "Cancelar". The last
// argument makes the box cancelable.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._txt_info),BA.ObjectToCharSequence("Informações Técnicas"),"Enviar e-mail","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
// The null sender means the flow waits for the next msgbox_result from any message box.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Only the positive button sends the e-mail. Any other result just closes the box.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._email_info();
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
// Asks once more for a rating and stores the user's choice
public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Image((Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"sad-face-emoji-7184_128.png").getObject()),parent.__c.DipToCurrent((int) (80)),parent.__c.DipToCurrent((int) (80)),parent.__c.True).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("Que pena não podermos contar com sua avaliação, pois ela é muito importante para nós.")).PopAll();
// The "Não avaliar" button returns CANCEL and "Depois" returns NEGATIVE, which is not the order
// they are listed in.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Avaliar o Frases para as Mães"),"Mudei de ideia !","Não avaliar","Depois",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
if (true) break;

case 1:
this.state = 8;
// The cases map POSITIVE to 0, CANCEL to 1 and NEGATIVE to 2. Any other result leaves every case
// unmatched and stores nothing.
switch (BA.switchObjectToInt(_actionmsg,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
case 2: {
this.state = 7;
break;
}
}
if (true) break;

case 3:
// Changed their mind: rate now
this.state = 8;
// The flag is stored before _rateapp is called, so it is saved even if rating fails.
b4xpages._mainpage(ba)._kvs._put("avisorank",(Object)(parent.__c.False));
starter._analytics.SendEvent("avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null)));
parent._rateapp();
 if (true) break;

case 5:
// Never rate
this.state = 8;
starter._analytics.SendEvent("avaliar_nao",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null)));
b4xpages._mainpage(ba)._kvs._put("avisorank",(Object)(parent.__c.False));
 if (true) break;

case 7:
// Ask again later
this.state = 8;
starter._analytics.SendEvent("avaliar_depois",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null)));
// "avisorank" is True only for "ask later". Both "rate now" and "never rate" store False.
b4xpages._mainpage(ba)._kvs._put("avisorank",(Object)(parent.__c.True));
 if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}
}
}
}
