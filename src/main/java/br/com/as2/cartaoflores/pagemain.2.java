package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import de.amberhome.viewpager.AHViewPager;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public B4XViewWrapper rootView = null;
	public StringUtils stringUtils = null;
	public int padding = 0;
	public int _nb_col = 0;
	public List listItems = null;
	public int backPressCount = 0;

	public AHViewPager _pager = null;

	public PanelWrapper adPanel = null;
	public AdViewWrapper adView = null;
	public int columnIndex = 0;
	public int bottomInset = 0; // bottomInset = 5dp
	public UltimateListViewWrapper listaCards = null;
	public LabelWrapper hiddenLabel = null;
	public List itemList = null;
	public b4xdialog dialog = null;
	public ButtonWrapper _btnavaliar = null;
	public boolean _show_abertura = false;

	public String _b4xpage_appear() throws Exception {
		backPressCount = 0;

		if (listaCards.IsInitialized()){
			listaCards.RefreshContent();
		}

		// Paired with the Pause on disappear, and skipped while the ad is not yet initialized.
		if (adView.IsInitialized()){
			adView.Resume();
		}

		// first run: show the onboarding page
		if (b4xpages._vvvvvvvvvvvvv5(ba).store._getdefault("show_onboard2", false).equals(false)) {
			_show_abertura = true;
			b4xpages._vvvvvvvvvvvvv7(ba, "Page_Abertura");
		}
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("63014675", "show_onboard2: " + BA.ObjectToString(b4xpages._vvvvvvvvvvvvv5(ba).store._get("show_onboard2")), -16711681);
			Common.LogImpl("63014676", "lastrank: " + BA.ObjectToString(b4xpages._vvvvvvvvvvvvv5(ba).store._get("lastrank")), -256);
			Common.LogImpl("63014677", BA.ObjectToString(b4xpages._vvvvvvvvvvvvv5(ba).store._getdefault("lastrank", DateTime.getNow())), -256);
			Common.LogImpl("63014678", BA.NumberToString(DateTime.getNow()), 0);
			Common.LogImpl("63014679", BA.NumberToString(funcoes.daysBetween(ba, BA.ObjectToLongNumber(b4xpages._vvvvvvvvvvvvv5(ba).store._getdefault("lastrank", DateTime.getNow())), DateTime.getNow())), 0);
			Common.LogImpl("63014680", "avisorank: " + BA.ObjectToString(b4xpages._vvvvvvvvvvvvv5(ba).store._get("avisorank")), 0);
			Common.LogImpl("63014681", "show_abertura: " + BA.ObjectToString(b4xpages._vvvvvvvvvvvvv5(ba).store._get("show_abertura")), -16711936);
			Common.LogImpl("63014682", "show_abertura (2): " + BA.ObjectToString(_show_abertura), -16711936);
		}
		// The rating prompt needs all three: at least a day since lastrank, avisorank set, and no
		// onboarding opened here. A missing lastrank defaults to now, which gives 0 days and no
		// prompt.
		if (funcoes.daysBetween(ba, BA.ObjectToLongNumber(b4xpages._vvvvvvvvvvvvv5(ba).store._getdefault("lastrank", DateTime.getNow())), DateTime.getNow()) > 0
				&& b4xpages._vvvvvvvvvvvvv5(ba).store._getdefault("avisorank", false).equals(true)
				&& !_show_abertura
		) {
			refreshMessage();
		}

		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest closeRequest = new ResumableSub_B4XPage_CloseRequest(this);
		closeRequest.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), closeRequest);
	}

	public String _b4xpage_created(B4XViewWrapper v) throws Exception {
		rootView = v;
		buildMainPage();
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		if (adView.IsInitialized()){
			adView.Pause();
		}
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	public String _btnavaliar_click() throws Exception {
		// The exact button text picks the Play Store or the feedback email.
		if (_btnavaliar.getText().equals("Avaliar")) {
			openPlayStore();
		}
		else {
			_email_feedback();
		}

		// Both choices clear avisorank, so the prompt does not come back.
		b4xpages._vvvvvvvvvvvvv5(ba).store._put("avisorank", false);

		starter.analytics.SendEvent("msgflores_avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		return "";
	}

	public String _btnclosedialog_click() throws Exception {
		dialog._close(-3);
		return "";
	}


	public String _btncriarcartao_click() throws Exception {
		_pager.setCurrentPage(1);
		return "";
	}


	public String _btndepois_click() throws Exception {
		dialog._close(-3);

		starter.analytics.SendEvent("msgflores_avaliar_depois", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		// Choosing later keeps the prompt on and restarts the one-day wait from now.
		b4xpages._vvvvvvvvvvvvv5(ba).store._put("avisorank", true);
		b4xpages._vvvvvvvvvvvvv5(ba).store._put("lastrank", DateTime.getNow());
		return "";
	}

	public String _btngaleria_click() throws Exception {
		starter.dirPath = "1002.jpg";

		_gravar_foto();
		showInterstitialAd();
		b4xpages._vvvvvvvvvvvvv7(ba, "Page_Cartao");
		return "";
	}

	public void _btnstickers_click() throws Exception {
		new ResumableSub_btnStickers_Click(this).resume(ba, null);
	}

	public boolean hasActivityFor(IntentWrapper IN) throws Exception{
		PackageManagerWrapper PM = new PackageManagerWrapper();
		List AVAILIBLE_ACTIVITIES = new List();
		AVAILIBLE_ACTIVITIES = PM.QueryIntentActivities(IN.getObject());
		// True only when at least one activity can take the intent.
		return AVAILIBLE_ACTIVITIES.getSize()>0;
	}

	public String populateCards() throws Exception {
		int lastIndex;
		int popularHeight;

		loadMessages();

		listaCards.ClearContent(ba);

		// An empty list gives -1, so the loop does not run.
		lastIndex = listItems.getSize() -1;

		// The loop counter is the columnIndex field, so afterwards it holds the list size.
		for (columnIndex = 0;columnIndex<=lastIndex;columnIndex++){
			// Items are grouped into layouts by measured height. With text 100px high and padding
			// 10, the layout is "TEXT_120", created once and reused by every item of that height.
			popularHeight = stringUtils.MeasureMultilineTextHeight(hiddenLabel.getObject(),BA.ObjectToCharSequence(listItems.Get(columnIndex))) + padding * 2;
			if (Common.Not(listaCards.LayoutExists(("TEXT_" + BA.NumberToString(popularHeight)) ))) {
				listaCards.AddLayout(("TEXT_" + BA.NumberToString(popularHeight)), "Item_LayoutCreator", "Item_ContentFiller", popularHeight,true);
			}
			// without ads purchased, a native ad goes in as the third item
			if (!(funcoes.checkAdsState(ba, starter.adsState)) && columnIndex == 2){
				// Detaching the panel first lets it be attached again when the list is rebuilt.
				adPanel.RemoveView();
				listaCards.AddItem("ItemAd1", -1L);
				showNativeAdView();
			}

			listaCards.AddItem(("TEXT_" + BA.NumberToString(popularHeight)), columnIndex);
		}
		return "";
	}

	public String _cell_rowcontentfiller(long position,String text,PanelWrapper itemPanel, byte layoutID, int itemID) throws Exception {
		PanelWrapper panel = new PanelWrapper();
		ImageViewWrapper iv;
		int contentIndex;
		String fileName;
		CanvasWrapper.BitmapWrapper bmp;

		panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) itemPanel.GetView((int)(0)).getObject());
		iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) panel.GetView((int)(0)).getObject());

		// Maps a grid row and cell to a flat index: with _nb_col 3, row 2 and cell 1 give 7. The
		// layoutID is used here as the cell's column within the row.
		contentIndex = (int) ((position *_nb_col) + layoutID);

		if (contentIndex<itemList.getSize()){
			fileName =  BA.ObjectToString(itemList.Get((int) contentIndex)  );
			bmp = new CanvasWrapper.BitmapWrapper();
			// Decodes the asset scaled down to about 250dp square, not at full size.
			bmp.InitializeSample(File.getDirAssets(), fileName, Common.DipToCurrent(250), Common.DipToCurrent(250));
			iv.setBitmap((Bitmap) bmp.getObject());
		}
		else {
			// Cells past the end of itemList, as in a short last row, get a null bitmap so a
			// reused cell drops the image it showed before.
			iv.setBitmap((Bitmap)(Common.Null));
		}

		return "";
	}

	public String _cell_rowlayoutcreator(String cellID, PanelWrapper cellPanel, byte layoutID) throws Exception {
		cellPanel.LoadLayout("cells", ba);
		return "";
	}

	public String initAdState() throws Exception {
		starter._fl_v = true;
		starter.adsState = 1;
		bottomInset = Common.DipToCurrent(5);
		return "";
	}

}
