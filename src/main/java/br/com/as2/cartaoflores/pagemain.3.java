package br.com.as2.cartaoflores;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.animationplus.AnimationSet;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Main page of the app. The fields are only set up once _class_globals has run, and they are
 * replaced each time it runs again.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public B4XViewWrapper rootView;
	public B4XViewWrapper.XUI xui;
	public StringUtils stringUtils;
	public int padding;
	public int countB;
	public int _nb_col; // numero de colunas
	public PanelWrapper _pnlab;
	public clsactionbar actionBar;
	public int messageCount;
	public List listItems;
	public int actionBarHeight;
	public int backPressCount = 0;
	public AHPageContainer pageContainer;
	public AHViewPager _pager;
	public PanelWrapper footerLeftPanel, footerMiddlePanel, footerRightPanel;
    public PanelWrapper adPanel;
    public AdViewWrapper adView;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd;
	public b4xdrawer drawer;
	public customlistview _clvmenu;
	public PanelWrapper _pnlrodape;
	public PanelWrapper _pnlgrid; //painel grid
	public UltimateListViewWrapper listView;
	public float columnWidth;
	public int[] columnWidths;
	public int columnIndex;
	public int cellSpacing;
	public int countF=0;
	public UltimateListViewWrapper listaCards;
	public LabelWrapper hiddenLabel;
	public PanelWrapper _pnllista;
	public PanelWrapper _pcontent0;
	public LabelWrapper _lbmsg;
	public ImageViewWrapper _ivlogo;
	public AnimationPlusWrapper animIn, animOut, animPulse;
	public AnimationSet animSetA, animSetB;
	public ConcreteViewWrapper concreteView;
	public List itemList;
	public LabelWrapper _lbcriarcartao;
	public ButtonWrapper _btncriarcartao;
	public PanelWrapper _pnlbtngaleria;
	public ButtonWrapper _btngaleria;
	public LabelWrapper _lbgaleria;
	public PanelWrapper panelGaleriaIcon;
	public LabelWrapper labelGallery;
	public ButtonWrapper btnGaleriaIcon;
	public ImageViewWrapper _ivgaleria;
	public Map appInfoList;
	public String _url_app="", _nome_app="", _desc_app="";
	public LabelWrapper _lbapp;
	public ImageViewWrapper _ivprop1;
	public LabelWrapper _lbconfira;
	public String propName="";
	public PanelWrapper _pnlprop;
	public ButtonWrapper _btnstickers;

	public String _class_globals() throws Exception {
		rootView = new B4XViewWrapper();
		xui = new B4XViewWrapper.XUI();
		stringUtils = new StringUtils();
		padding = Common.DipToCurrent(10);
		countB = 18;
		_nb_col = 2;
		_pnlab = new PanelWrapper();
		actionBar = new clsactionbar();
		messageCount = 0;
		listItems = new List();
		actionBarHeight = 52;
		backPressCount = 0;
		pageContainer = new AHPageContainer();
		_pager = new AHViewPager();
		footerLeftPanel = new PanelWrapper();
		footerMiddlePanel = new PanelWrapper();
		footerRightPanel = new PanelWrapper();
		adPanel = new PanelWrapper();
		adView = new AdViewWrapper();
		interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
		drawer = new b4xdrawer();
		_clvmenu = new customlistview();
		xui = new B4XViewWrapper.XUI();
		_pnlrodape = new PanelWrapper();
		_pnlgrid = new PanelWrapper();
		listView = new UltimateListViewWrapper();
		// Each column gets an equal share of the full screen width, e.g. 1080 px over 2 columns
		// gives 540.0. _nb_col must be set before this line and before the array below is sized.
		columnWidth = (float) (Common.PerXToCurrent(100.0F, ba) / (double) _nb_col);
		columnWidths = new int[_nb_col];
		// every column starts with the same width
		for (columnIndex = 0; columnIndex <= _nb_col - 1; columnIndex++) {
			// The cast drops any fraction, e.g. 1081 px over 2 columns gives 540 per column, so
			// one pixel is left unused.
			columnWidths[columnIndex] = (int) columnWidth;
		}
		cellSpacing = Common.DipToCurrent(5);
		countF = 0;
		listaCards = new UltimateListViewWrapper();
		hiddenLabel = new LabelWrapper();
		_pnllista = new PanelWrapper();
		_pcontent0 = new PanelWrapper();
		_lbmsg = new LabelWrapper();
		_ivlogo = new ImageViewWrapper();
		animIn = new AnimationPlusWrapper();
		animOut = new AnimationPlusWrapper();
		animPulse = new AnimationPlusWrapper();
		animSetA = new AnimationSet();
		animSetB = new AnimationSet();
		concreteView = new ConcreteViewWrapper();
		itemList = new List();
		_lbcriarcartao = new LabelWrapper();
		_btncriarcartao = new ButtonWrapper();
		_pnlbtngaleria = new PanelWrapper();
		_btngaleria = new ButtonWrapper();
		_lbgaleria = new LabelWrapper();
		panelGaleriaIcon = new PanelWrapper();
		labelGallery = new LabelWrapper();
		btnGaleriaIcon = new ButtonWrapper();
		_ivgaleria = new ImageViewWrapper();
		appInfoList = new Map();
		_url_app="";
		_nome_app="";
		_desc_app="";
		_lbapp = new LabelWrapper();
		_ivprop1 = new ImageViewWrapper();
		_lbconfira = new LabelWrapper();
		countF = 0;
		propName="";
		_pnlprop = new PanelWrapper();
		_btnstickers = new ButtonWrapper();
		_txt_info = "";
		_lbsticker = new LabelWrapper();
		intent = new IntentWrapper();
		_pnlmain = new PanelWrapper();
		_exibe_ad = 0;
		dialog = new b4xdialog();
		reviewPanel = new B4XViewWrapper();
		_asratingbar1 = new asratingbar();
		_btnavaliar = new ButtonWrapper();
		_lbfeedback = new LabelWrapper();
		_lbgostando1 = new LabelWrapper();
		_lbshare1 = new LabelWrapper();
		_show_abertura = false;
		return "";
	}
	public String _clvmenu_itemclick(int index, Object value) throws Exception{
		// Closes the drawer first if it is open, so the chosen page or dialog is not hidden behind
		// it.
		if (drawer._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6()) drawer._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(false);
		// menu entries are identified by the numeric value they were added with
		switch (BA.switchObjectToInt(value,6,30,201,202,310,312,314,316,318,420,710)) {
		case 0:
			b4xpages._vvvvvvvvvvvvv7(ba,"Page_Assina");
			break;
		case 1:
			b4xpages._vvvvvvvvvvvvv7(ba,"Page_Abertura");
			break;
		case 3:
			if (funcoes.isConnected(ba)==false) {
				Common.ToastMessageShow("Conexão de dados/wi-fi não disponível!",false);
				// The break leaves the switch, so the progress dialog is never shown when there is
				// no connection.
				break;
			}
			try {
				Common.ProgressDialogShow(ba,"Consultando...");
				loadInventoryInformation();
			} catch (Exception e) {
				ba.setLastException(e);
				Common.ToastMessageShow("Falha ao verificar valor!",false);
				// The dialog is hidden here only on failure; on success it stays as
				// loadInventoryInformation left it.
				Common.ProgressDialogHide();
				Common.LogImpl("64063256", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			break;
		case 4:
			shareApp();
			break;
		case 5:
			_email_contato();
			break;
		case 6:
			showCredits();
			break;
		case 7:
			showTechInfo();
			break;
		case 8:
			_abrir_politica();
			break;
		case 9:
			_abrir_pagina();
			break;
		case 10:
			// Runs after the current event returns, not inside this click handler.
			Common.CallSubDelayed(ba,main.getObject(),"Restart_Activity");
			break;
		}
		return "";
	}
	public String _create_actionbar() throws Exception{
		concreteView = actionBar.addButton(Common.LoadBitmap(File.getDirAssets(),"menu-custom24.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
		// The title starts one bar height from the left, which leaves room for the menu button
		// added just before.
		actionBar.titleLabel.setLeft(actionBar.getBarPanel().getHeight());
		actionBar.titleLabel.setText(BA.ObjectToCharSequence("Frases com Flores"));
		actionBar.titleLabel.setTextColor(Common.Colors.RGB(127, (int) (0), (int) (0)));
		actionBar.titleLabel.setTextSize((float) (17));
		// Scales the size already set by 1.3 and rounds down, e.g. 17 becomes 22.
		if (funcoes.isTablet(ba)) actionBar.titleLabel.setTextSize((float) (Common.Floor(actionBar.titleLabel.getTextSize()*1.3)));
		_actionbar_cor();
		return "";
	}
	/**
	 * Builds one drawer menu row, 75% of the screen wide and 60dip high. The "cell_menu" layout
	 * must keep its child order: view 0 of the root panel holds the label at index 0, the switch
	 * at 1 and the rate panel at 2.
	 */
	public PanelWrapper  createMenuCell(CSBuilder txt, boolean isSwitched,boolean isRateMenu) throws Exception{
PanelWrapper pCell = new PanelWrapper();
B4XViewWrapper pcell = new B4XViewWrapper();
pcell = (B4XViewWrapper) (B4XViewWrapper.XUI.CreatePanel(ba,""));
// The size is set before LoadLayout so the layout is fitted to the cell.
pcell.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (75),ba),Common.DipToCurrent((int) (60)));
pcell.LoadLayout("cell_menu",ba);
pCell = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(pcell.GetView((int) (0)).getObject())));
LabelWrapper lblAction = new LabelWrapper();
lblAction = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(pCell.GetView(0).getObject())));
lblAction.setText(BA.ObjectToCharSequence(txt.getObject()));
if (isSwitched) {
b4xswitchas swp = new b4xswitchas();
swp.switchView = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pCell.GetView((int) (1)).getObject()));
swp.switchView.setVisible(true);
}
if (isRateMenu) {
PanelWrapper pnlWeb = new PanelWrapper();
pnlWeb = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(pCell.GetView(2).getObject())));
pnlWeb.setVisible(true);
}
return (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(pcell.getObject())));
}
	public String loadImageList() throws Exception {
List strList = new List();
strList.Initialize();
// Re-initializing empties itemList, so repeated calls do not stack up duplicate names.
itemList.Initialize();
strList.Add("0.jpg");
strList.Add("1.jpg");
strList.Add("2.jpg");
strList.Add("3.jpg");
strList.Add("4.jpg");
strList.Add("5.jpg");
strList.Add("6.jpg");
strList.Add("7.jpg");
strList.Add("8.jpg");
strList.Add("9.jpg");
strList.Add("10.jpg");
strList.Add("11.jpg");
strList.Add("12.jpg");
strList.Add("13.jpg");
strList.Add("14.jpg");
strList.Add("15.jpg");
strList.Add("16.jpg");
strList.Add("17.jpg");
strList.Add("18.jpg");
strList.Add("19.jpg");
strList.Add("20.jpg");
strList.Add("21.jpg");
strList.Add("22.jpg");
strList.Add("23.jpg");
strList.Add("24.jpg");
strList.Add("25.jpg");
strList.Add("26.jpg");
strList.Add("27.jpg");
strList.Add("28.jpg");
strList.Add("29.jpg");
strList.Add("30.jpg");
strList.Add("31.jpg");
strList.Add("32.jpg");
strList.Add("33.jpg");
strList.Add("34.jpg");
strList.Add("35.jpg");
strList.Add("36.jpg");
strList.Add("37.jpg");
strList.Add("38.jpg");
strList.Add("39.jpg");
strList.Add("40.jpg");
strList.Add("41.jpg");
strList.Add("42.jpg");
strList.Add("43.jpg");
strList.Add("44.jpg");
strList.Add("45.jpg");
strList.Add("46.jpg");
strList.Add("47.jpg");
strList.Add("48.jpg");
strList.Add("49.jpg");
// These two names always follow 49, so 50 to 61 can only come after them.
strList.Add("62.jpg");
strList.Add("63.jpg");
// Adds twelve more names only when funcoes.isActive holds for starter.adsState.
if (funcoes.isActive(ba,starter.adsState)) {
	strList.Add("50.jpg");
	strList.Add("51.jpg");
	strList.Add("52.jpg");
	strList.Add("53.jpg");
	strList.Add("54.jpg");
	strList.Add("55.jpg");
	strList.Add("56.jpg");
	strList.Add("57.jpg");
	strList.Add("58.jpg");
	strList.Add("59.jpg");
	strList.Add("60.jpg");
	strList.Add("61.jpg");
}
		// Stores the index of the last name: 51 with the 52 base names, 63 when the twelve extra
		// names are added.
		actionBarHeight = (int) (strList.getSize()-1);
		itemList.AddAll(strList);
		strList.Clear();
		return "";
	}
}
