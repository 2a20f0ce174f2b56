package syronor.hitpoint.machine;

/*****************************************************************************/

/**
 * 選択リストクラス<br>
 * 選択リストを表示します。選択リストの移動やスクロールをコントロールします<br><br>
 *
 * <b>使い方</b><br>
 * <pre>
 * メンバ変数に <b>push</b> から始まるキーのビットがあります。<br>
 * action() には現在のキー状態と前回のキー状態を渡します。
 * 戻り値が 0 以上なら選択されたリストの位置、-1 なら選択なしです。
 * </pre>
 *********************************************/

public final class GSelectList {

	/** 選択リストを初期化します */
	GSelectList(int maxsize,int hx,int hy,int textsize,int dx,int dy,int id){
		// The six-argument setInit sets up arrays and layout; the fields set after it override its
		// onDisp=true, so a freshly built list starts hidden with its cursor at the top.
		setInit(maxsize,hx,hy,textsize,dx,dy);
		onDisp = false;				//非表示
		cursor		= 0;		//カーソル位置
		cursorX		= 0;			//カーソル位置X
		dispRow		= 0;		//見えている一番上の行
		arrow		= 0;		//カーソルの種類
		scrollBar	= 0;		//2上下スクロール 3左右 4スクロールしない
		// listHeight is still 0 when setInit runs resetRect, so the rect rows built there all get
		// y=y+windowSpace and height 0 until resetRect is called again.
		listHeight  = 30;			//リストの高さ
	}
	/** 
	 * 選択リストを初期化します
	 * @param maxsize リストに並ぶ最大
	 * @param hx リストを表示させるx座標
	 * @param hy リストを表示させるy座標
	 * @param textsize リストに表示させる文字数
	 * @param dx リストの横に並ぶ数
	 * @param dy リストの表示する行数
	 * @param id リストID
	 */
	public void setInit(int maxsize,int hx,int hy,int textsize,int dx,int dy,int id) {
		setInit(maxsize,hx,hy,textsize,dx,dy);
		// Reusing the same positive id keeps the cursor and scroll position across
		// re-initialisation; an id of 0 or less always resets them.
		if (this.id!=id || id<=0) {	//同じＩＤの時はカーソル位置を初期化しない
			cursor		= 0;		//カーソル位置
			cursorX		= 0;			//カーソル位置X
			dispRow		= 0;		//見えている一番上の行
		}
		this.id = id;
	}
	/** 選択リストを初期化します */
	public void setInit(int maxsize,int hx,int hy,int textsize,int dx,int dy) {
		dataMax = maxsize;
		// Two spare slots past dataMax hold the soft-key labels that action() and getSoftLabel
		// read at index row and row+1.
		data		= new String [dataMax+2];		//リストの文字　最大
		// One byte per key (ENTRY_DOWN..ENTRY_START) per item; addData fills each new item with
		// the default key-to-event table.
		selectEvent	= new byte [dataMax+2][ENTRY_MAX];		//選択イベント　リストごと・キーごと
		event		= new int [dataMax+2];			//イベントが起こったときの処理
		aFlag		= new boolean [dataMax+2];	//選択可能か？
		x			= hx;
		y			= hy;
		setWidth(textsize,dx);				//幅
		setHeight(dy);										//選択リストの枠の大きさ
		row	= 0;					//まだ何もデータはない
		wRow = dy;					//表示する行数 
		line = dx;						//横に並ぶ数
		onDisp	= true;					//表示可能
		autoDelete = false;				//選択したら消す or 消さない
		whiteColor	= COLOR_WHITE;		//文字・線の色を初期化
		blackColor	= COLOR_WHITE2;			//カーソルの色を初期化
		redColor	= COLOR_RED3;			//点灯の色を初期化
		arrow		= 0;				//カーソルの種類
		scrollBar	= 0;			//スクロールバー
		type		= 0;				//2P型 0 1P型[1]
		priority	= 1;
		entrySound  = SE_KETTEI;		//決定音
		resetRect();					//小窓ごとの座標更新
		resetScrollBar();				//スクロールバー位置の変更
	}
	/** 　メモリの開放 */
	public void release(){
		data 		= null;
		selectEvent = null;
		event 		= null;	//イベントが起こったときの処理
		aFlag 		= null;
		rect 		= null;
		System.gc();
	}
	
	/** 選択リストのそれぞれの座標を初期化します */
	public void resetRect()
	{
		rect=null;	
		// One rect per visible row, laid out left to right then down: with line=2, entry 3 sits in
		// column 1 of the second row.
		rect = new int [wRow][4];
		if (line>0) {
			for	(int temp=0;temp<wRow;temp++) {
				// Column pitch is text width plus cursor and gap; with length 8 that is
				// 8*14+6+18=136 pixels per column.
				rect[temp][0] = x+windowSpace+((length*mojiSize)+lineSpace+curSize)*(temp%line);		//x位置を設定
				rect[temp][1] = y+windowSpace+(listHeight)*(temp/line);									//y位置を設定
				rect[temp][2] = (width-windowSpace*2)/line;
				rect[temp][3] = listHeight;
			}
		}
	}
	/** 選択リストのスクロールバーの大きさを変更します */
	public void resetScrollBar()
	{
		// With no rows the bar keeps its old values, which also avoids dividing by zero.
		if (row>0) {
			scrollBarX=(x+width-8-1);
			// The bar top moves in proportion to dispRow/row over height-10; e.g. height 100, row
			// 20, dispRow 5 gives y+1+22+4.
			scrollBarY=(y+1+(height-10) * dispRow / row + 5 - 1);
			scrollBarW=3;
			// Bar length is the visible fraction wRow/row of the track, plus 1 so it never draws
			// at zero height.
			scrollBarH=((height-10) * wRow / row) + 1;
			scrollBarAllH=(height-10);
		}
	}
	/** 
	 * 選択リストの座標を変更します
	 * @param num 選択の数
	 * @param x x座標 
	 * @param y y座標
	 * @param w 横幅
	 * @param h 高さ
	 */
	public void setRect(int num,int x,int y,int w,int h){
		rect[num][0] = x;
		rect[num][1] = y;
		rect[num][2] = w;
		rect[num][3] = h;
		System.out.println("xxxx"+x+" w"+w);
	}	

	/** 
	 * 選択リストの文字の色を変更します 
	 * カラーはGSelectListからとってきています。GSelectList.COLOR_hoge
	 * @param white 白文字　基本枠の色
	 * @param black 黒文字　選択時の色
	 * @param red 点灯時の点の色
	 */
	public void setColor(int white,int black,int red)
	{
		whiteColor	= white;		//文字・線の色を初期化
		blackColor	= black;		//カーソルの色を初期化
		redColor	= red;			//点灯の色を初期化
	}
	
	/** 
	 * ページのスクロールする行数の設定をします
	 * @param row 表示する行数
	 */
	public void setWRow(int row)
	{
		// Only height and wRow change; rect keeps its old size until resetRect is called, so its
		// row count can drift from wRow.
		setHeight(row);
		wRow = row;							//表示する行数
	}
	/** セレクトリストの選択キーをデフォルトにします */
	private void SetDefaultSelEvent(int snum)
	{
			//上下左右決定戻る中止
			selectEvent[snum][ENTRY_DOWN] = L_EVENT_DOWN;
			selectEvent[snum][ENTRY_UP] = L_EVENT_UP;
			selectEvent[snum][ENTRY_LEFT] = L_EVENT_LEFT;
			selectEvent[snum][ENTRY_RIGHT] = L_EVENT_RIGHT;
			selectEvent[snum][ENTRY_SOFT2] = L_EVENT_SOFT2;
			selectEvent[snum][ENTRY_SOFT1] = L_EVENT_SOFT1;
			selectEvent[snum][ENTRY_START] = L_EVENT_ENTRY;
			
	}																
	private void SetDefaultRect()
	{
	}

	/** 
	 * セレクトリストになにか入力されたときのイベント（指定数）
	 * @param snum 選択の数
	 * @param entry 入力されたキー ENTRY_xxx
	 * @param event イベント L_EVENT_xxx
	 */
	public void SetSelEvent(int snum, int entry, int event)
	{
			// The event is narrowed to a byte, so values outside -128..127 wrap.
			selectEvent[snum][entry] = (byte)event;
	}
	/** 
	 * セレクトリストを表示するかどうか
	 * @param flag true(表示する) false(表示しない)
	 */
	public void display(boolean flag)
	{
		onDisp = flag;
	}
	/** 
	 * ソフトラベルに文字を追加・挿入します 
	 * @param moji ソフトラベルに表示させる文字
	 * @param setEvent イベント
	 * @param pos セットするリストの位置-1(最後に追加)
	 */
	public int addData(String moji,int setEvent,int pos){
		// -1 appends after the last registered item.
		if (pos==-1) {				//最後に追加
			pos = row;					//ポジションを変更
		}
		// Positions up to dataMax+1 are accepted, which includes the two soft-label slots;
		// anything larger is rejected and -1 returned.
		if (pos<(dataMax+2)) {
			// Shift from the end downwards so no entry is overwritten before it is copied; data,
			// event, aFlag and selectEvent must move together.
			for (int temp=row-1;temp>=pos;temp--) {			//１つずつ移し変える
				data[temp+1] = data[temp];
				event[temp+1] = event[temp];
				aFlag[temp+1] = aFlag[temp];
				for (int i2=0;i2<ENTRY_MAX;i2++) selectEvent[temp+1][i2] = selectEvent[temp][i2];		//選択イベントも、すべて移す
			}
			data[pos] = moji;				//データに入れる
			event[pos] = setEvent;			//イベント
			aFlag[pos] = true;			//選択可能にする
			SetDefaultSelEvent(pos);		//デフォルトのセレクトイベントを設定
			// Every insert counts as a registered item, even one placed in a soft-label slot.
			row++;
		}
		else {
			pos = -1;
		}
		return pos;							//登録した位置
	}
	
	//------------------------------------------------------------------
	/** 
	 * 指定のラベルを返します
	 * @param pos リストの末尾から数えたラベルの位置
     */
	public String getSoftLabel(int pos)
	{
		// Soft labels live just past the item area, at row + pos.
		return data[(row) + pos];
	}
	
	/** 現在選択中のイベント */
	public int getCursorEvent(){
		return event[cursor];
	}
	
	/** カーソル位置をセット */
	public void setCursor(int pos){
		cursor = pos;
	}

	/** 
	 * 指定のソフトラベルランプ番号のラベル名・イベントを変更します 
	 * @param pos ソフトラベルランプ番号
	 * @param moji 表示させる文字	
	 * @param setEvent イベント　
	 */
	public void setSoftLabel(int pos, String moji, int setEvent){
		event[(row) + pos] = setEvent;		//イベントを書き換える
		data[(row) + pos] = moji;
		// An empty label marks the slot unselectable; action() also checks the label text before
		// answering a soft key.
		if (moji.equals("")) aFlag[(row) + pos] = false;	//画像点灯なし
		else aFlag[(row) + pos] = true;	

	}
	/** 
	 * ソフトラベルランプ番号のラベルのイベントを変更します 
	 * @param pos ソフトラベルランプ番号
	 * @param setEvent イベント　
	 */
	public void setSoftLabel(int pos, int setEvent){
		event[(row) + pos] = setEvent;
		aFlag[(row) + pos] = true;			//AFlagを立てる
	}
	
	/** 
	 * 選択リストの横幅(自動設定)
	 * @param textsize 一つの列に入っている文字数
	 * @param line 横に並ぶ数
	 */
	public void setWidth(int textsize,int line)
	{
		length	= textsize;									//本文の文字数
		// Per-column width is text plus cursor plus gap; textsize 8 gives 136, so two columns with
		// borders give 136*2+14+5=291.
		width	= length*mojiSize+curSize+lineSpace;			//本文の幅 + カーソル横幅 + カーソル間隔
		width	= width*line;									//１列に複数ある可能性
		width	= width + (windowSpace*2)+ 5;					//枠の幅を決定		
		
	}
	
	
	/** 
	 * 選択リストの高さ(自動設定)
	 * @param line 表示する行数
	 */
	public void setHeight(int line)
	{
		// Rows are a fixed 30 pixels here, independent of listHeight; 5 rows give 150+14=164.
		height = (line*30)+(windowSpace*2);				//枠の高さを決定		
	}

/*****************************************************************************/
    public final static int pushAnyKey	= 127348;			//!任意ボタン押下確認

    /**
     * Arrow, digit, soft, start and touch keys each own one bit, so a key state can hold several
     * at once.
     */
    public final static int pushRight	= (1<<14);		        //!→
    public final static int pushLeft	= (1<<13);		        //!←
    public final static int pushUp		= (1<<12);			    //!↑
    public final static int pushDown	= (1<<15);		        //!↓
    
    public final static int push0		= (1<<0);					//!0
    public final static int push1		= (1<<1);					//!1
    public final static int push2		= (1<<2);					//!2
    public final static int push3		= (1<<3);					//!3
    public final static int push4		= (1<<4);					//!4
    public final static int push5		= (1<<5);					//!5
    public final static int push6		= (1<<6);					//!6
    public final static int push7		= (1<<7);					//!7
    public final static int push8		= (1<<8);					//!8
    public final static int push9		= (1<<9);					//!9
    public final static int pushClick	= (1<<20);			    	//!タッチ入力

    public final static int pushAth	= (1<<10);					//!*
    public final static int pushPoun	= (1<<11);					//!#

    public final static int pushSoft1	= (1<<17);					//!ソフトキー1
    public final static int pushSoft2	= (1<<18);					//!ソフトキー2

    public final static int pushStart	= (1<<16);			    	//!スタートキー
    public final static int pushSet	= (1<<19);					//!セットキー

	/** 選択リストの種類 */
    public int type = 0;				//0:2p 1:1p
	public int priority = 1;			//選択リストをこのクラスで優先的に処理するか
	
	public int selectSound = -1;		//鳴らす効果音
	
  //====[スクロールに関する]====================================================\\
	public int event[];				//イベントが起こったときの処理
	
	public int arrow = 0;					//カーソルの種類
	public int scrollBar = 0;				//スクロールバーの種類
	public int scrollBarX = 0;				//スクロールバー x座標
	public int scrollBarY = 0;				//スクロールバー y座標
	public int scrollBarW = 0;				//バーの幅
	public int scrollBarH = 0;				//バーの高さ
	public int scrollBarAllH = 0;			//バーの全長
	
	public int length;
	public int row ;					//登録されている選択肢の数
	public int line; 					//横に並ぶ数
	public int id;							//リストID
  //====[表示に関する]==========================================================\\
	public boolean onDisp;				//リスト自体の表示
	public boolean aFlag[];			//選択可能か？
	public boolean autoDelete;			//選択した後に消すか残すか
	public int whiteColor,blackColor,redColor;
	public int entrySound = SE_KETTEI;

	public String[] data;	//文字
	public String tempMozi;
	public String tempMozi2;

		public int x;
		public int y;
		public int dispRow;		//見えている一番上の行
		public int cursor;				//カーソル位置
		public int cursorX;
		public int width;							//外枠の幅
		public int height;							//外枠の高さ
		public int timer;
		public final static int mojiSize = 14;					//文字の幅
		public final static int lineSpace = 6;					//文字の端から、線の始まり
		public int listHeight;							//リスト1行の高さ
	
		public int dataMax;							//データの最大数
	
		public int rect[][];					//文字表示処理する範囲 ......wRow行数
		public int wRow;						//一度に表示される行数
	//-----------------------------------------
		//スクロール定数
		public final static int windowSpace = 7;					//ウィンドウの枠
		public final static int rowSpace = 8;					//行間
		public final static int curSize = 18;					//カーソルの大きさ(x)

	public final static int COLOR_BLACK	= 0;	//黒
	public final static int COLOR_GREEN	= 1;	//
	public final static int COLOR_RED	= 2;	//
	public final static int COLOR_YELLOW= 3;	//
  	public final static int COLOR_WHITE	= 4;	//白
  	public final static int COLOR_SKY	= 5;	//こういろ
  	public final static int COLOR_BLUE	= 6;	//
	public final static int COLOR_PINK	= 7;	//
  	public final static int COLOR_BROWN	= 8;	//
  	public final static int COLOR_PURPLE= 9;	//
  	public final static int COLOR_BLACK2 = 10;	//黒
	public final static int COLOR_GREEN2 = 11;	//
	public final static int COLOR_RED3   = 12;	//
	public final static int COLOR_YELLOW2= 13;	//
  	public final static int COLOR_WHITE2 = 14;	//
  	public final static int COLOR_SKY2	 = 15;	//こういろ
  	public final static int COLOR_BLUE2	 = 16;	//
	public final static int COLOR_PINK2	 = 17;	//
  	public final static int COLOR_BROWN2 = 18;	//明るい茶色
  	public final static int COLOR_PURPLE2= 19;	//明るい紫色    	
	public final static int COLOR_BLACK3 = 20;	//黒
  	public final static int COLOR_GREEN3= 21;	//
  	public final static int COLOR_RED2= 22;	//
  	public final static int COLOR_MAX = 23;	//	
  	
  	public final static int COLOR_MOJI = COLOR_WHITE;
	public final static int L_VOLUME_UP = 8;
	public final static int L_VOLUME_DOWN = 9;

	public final static int L_EVENT_ENTRY = 1;	//OK
	public final static int L_EVENT_SOFT1 = 2;	//キャンセル
	public final static int L_EVENT_SOFT2 = 3;	//ソフトキー2
	public final static int L_EVENT_UP = 4;		//↑
	public final static int L_EVENT_DOWN = 5;	//↓
	public final static int L_EVENT_LEFT = 6;	//←
	public final static int L_EVENT_RIGHT = 7;	//→
	public final static int L_EVENT_NULL = 0;	//キーなし

	public byte selectEvent[][];	//選択イベント　リストごと・キーごと

	//選択肢の音
	public final static int SE_SENTAKU = 35;
	public final static int SE_KETTEI = 36;
	public final static int SE_MODORU = 37;
	public final static int SE_KAIFUKU1 = 51;
	public final static int SE_KAIFUKU = SE_KAIFUKU1;
	public final static int SE_DOOR = 38;
	public final static int SE_NERU= 40;
	public final static int SE_ENCOUNT = 79;
	public final static int SE_GET = 80;
	public final static int SE_TAKARA = 89;
	
	//GetEvent用
	public final static int ENTRY_DOWN = 0;	//↓
	public final static int ENTRY_UP = 1;	//↑

	public final static int ENTRY_LEFT = 2;	//←
	public final static int ENTRY_RIGHT = 3;	//→
	public final static int ENTRY_SOFT2 = 4;	//ソフトキー2
	public final static int ENTRY_SOFT1 = 5;	//キャンセル

	public final static int ENTRY_START = 6;	//決定(OK)
	public final static int ENTRY_MAX = 7;	//キーの押下の最大値


/*****************************************************************************/

    public int action(int qkey,int stock){
        resetScrollBar();				//スクロールバー位置の変更
		// Clamp cursor into 0..row-1 and dispRow so the window fits; with no items both end
		// at 0.
		if (cursor>=(row)) cursor= (row)-1;	//カーソル位置
	    if (cursor<0 ) cursor=0;
	    // The cast to short truncates row-wRow before it is stored back in an int.
	    if (dispRow+wRow>row) dispRow = (short)(row-wRow);		//見えている一番上の行
	    if (dispRow<0) dispRow = 0;
	    int event = -1;		//選択リストがキーを処理した上で得られたイベント

	    // Keys act only on the frame a key goes from released to pressed; holding a key does not
	    // repeat.
	    if(qkey!=stock)
		{	//押されたキーが変化した時だけ処理する
			// Each check overwrites event, so if several keys are newly pressed in one frame the
			// last one tested (start/5) wins.
			if((qkey&(pushDown|push8))!=0&&(stock&(pushDown|push8))==0){	//↓ または 8
				event = (int)selectEvent[cursor][0];				//イベントを得る
			}
			if((qkey&(pushUp|push2))!=0&&(stock&(pushUp|push2))==0){		//↑ または 2
				event = (int)selectEvent[cursor][1];				//イベントを得る
			}
			if((qkey&(pushLeft|push4))!=0&&(stock&(pushLeft|push4))==0){	//← または 4
				event = (int)selectEvent[cursor][2];				//イベントを得る
			}
			if((qkey&(pushRight|push6))!=0&&(stock&(pushRight|push6))==0){	//→ または 6
				event = (int)selectEvent[cursor][3];				//イベントを得る
			}
			if((qkey&pushSoft2)!=0&&(stock&pushSoft2)==0){					//ソフトキー2
				event = (int)selectEvent[cursor][4];				//イベントを得る
			}
			if((qkey&pushSoft1)!=0&&(stock&pushSoft1)==0){					//ソフトキー1
				event = (int)selectEvent[cursor][5];				//イベントを得る
			}
			if((qkey&(pushStart|push5))!=0&&(stock&(pushStart|push5))==0){	//スタート または 5
				event = (int)selectEvent[cursor][6];				//イベントを得る
			}
			switch (event) {
			case L_EVENT_ENTRY: 		// 選択リスト決定
					// An unselectable item swallows the OK key with no sound and returns -1.
					if (aFlag[cursor]) {					//選択可能ならポジションを返す
						SoundIn(entrySound);						//決定音
						if (autoDelete)	{						//選択で消す
							arrow		= 0;
							onDisp	= false;
							autoDelete = false;
						}
						return cursor;
					}
			break;
			case L_EVENT_SOFT1: 	//選択リスト中止
					// The cancel key answers only when the first soft label is non-empty; it
					// returns that slot index, not the cursor.
					if (data[row]!=null && !data[row].equals("")) {							//キャンセルボタンが押された場合
						SoundIn(SE_MODORU);			//キャンセル音
						if (autoDelete)	{						//選択で消す
							arrow		= 0;
							onDisp	= false;
							autoDelete = false;
						}
						return (row);
					}
			break;
			case L_EVENT_SOFT2:
					if (data[row+1]!=null && !data[row+1].equals("")) {
						SoundIn(SE_KETTEI);
						if (autoDelete)	{						//選択で消す
							arrow		= 0;
							onDisp	= false;
							autoDelete = false;
						}
						return (row)+1;
					}	
			break;
			case L_EVENT_UP:
					SoundIn(SE_SENTAKU);				//選択音
					cursor -= line;		//y位置 上下　の処理
					if (cursor<0) {
						// Moving up from the top row wraps to the same column in the last row and
						// scrolls to show the bottom page.
						cursor += ((row)*line);	//末尾へ回り込む
						dispRow = row - wRow; 	//見えている一番上の行
						if (dispRow<0) dispRow = 0;
					}
					else {
						// The visible window follows the cursor when it moves above the top
						// visible row.
						if (cursor/line < dispRow) {
							dispRow = cursor/line;
						}
					}
			break;
			case L_EVENT_DOWN:
					SoundIn(SE_SENTAKU);				//選択音
					cursor += line;		//y位置 上下　の処理
					if (cursor>=(row*line)){
    					// Moving down past the last row wraps to the same column in the first row.
    					cursor -= (row*line);	//先頭へ回り込む
						dispRow = 0;
					}
					else{
						if ((cursor/line) >= (dispRow+wRow)) {
							// Scroll so the cursor row becomes the bottom visible row.
							dispRow = (cursor/line) - wRow + 1;
						}
					}
			break;
			case L_EVENT_LEFT:							//左
			        SoundIn(SE_SENTAKU);				//選択音
					// In multi-column lists left/right move one cell and clamp at the ends instead
					// of wrapping.
					if (line>1) {
						cursor--;
						if (cursor < 0) cursor=0;
						//ちゃんと枠内に入っているか
						if (cursor / line < dispRow) dispRow = cursor / line;
					}
					else{
					            //1ページ分戻る
					            ex[0] = wRow-1;
                                // Single column: left jumps back up to wRow-1 items, stopping at
                                // item 0, scrolling one row each time the cursor leaves the
                                // window.
                                if (cursor < ex[0]) ex[0] = cursor;
								for (int temp=0;temp<ex[0];temp++) {
									cursor--;
									if ((cursor - dispRow) < 0) {
										dispRow--;
									}
								}
					}
			break;
			case L_EVENT_RIGHT:			//右
		     		SoundIn(SE_SENTAKU);				//選択音
					if (line>1) {	
						cursor++;
						if (cursor >= (row)) cursor=(row)-1;
						if ((cursor / line)  >= (dispRow+wRow)) dispRow = (cursor / line) - wRow + 1;
					}
					else{
	   	                        //1ページ分進む
	   	                        ex[0] = wRow-1;
								// Right jumps forward up to wRow-1 items, clipped so the cursor
								// stops at the last item.
								if ((cursor + ex[0]) >= row) ex[0] = row-1-cursor;
			                                        for (int temp=0;temp<ex[0];temp++) {
														cursor++;
														if ((cursor - dispRow) >= wRow) {
															dispRow++;
														}
													}
					}
			break;
			case L_VOLUME_UP:
        				SoundIn(SE_SENTAKU);				//選択音
				// Volume keys are reported to the caller as -2 (up) and -3 (down), separate from
				// item indices.
				return -2;
			case L_VOLUME_DOWN:
        		        SoundIn(SE_SENTAKU);				//選択音
				return -3;
			case L_EVENT_NULL:

			}
		}
		return -1;
    }
/*****************************************************************************/
/**
 * カーソルをup 
 */
	public void cursorUp(int count){
		int temp = 0;
		while (temp<count) {
			cursor--;
			if (cursor<0) {
				cursor = (short)(row - 1); 
				dispRow = (short)(row - wRow); 	//見えている一番上の行
				if (dispRow<0) dispRow = 0;
				if (line>1) {
					// Counting up by one more makes the loop step past an empty cell; this check
					// runs only when wrapping.
					if (data[(cursorX*row)+cursor].equals("")) count++;	//空の項目は飛ばす
				}
			}
			else {
				if (cursor - dispRow < 0) dispRow--;
			}
			temp++;
		}
	}

	/**
	 * カーソルをdown 
	 */
	public void cursorDown(int count){
		int temp = 0;
		while (temp<count) {
			cursor++;
			// Wrapping compares against row, not row*line, so this walks a single column.
			if (cursor>=(row)) {
				cursor = 0;	//先頭へ回り込む
				dispRow = 0;
			}
			else {
				if ((cursor - dispRow) >= wRow) dispRow++;
			}										
			if (line>1) {
				// An empty cell extends the loop so the cursor keeps moving past it.
				if (data[(cursorX*row)+cursor].equals("")) count++;	//空の項目は飛ばす
			}
			temp++;
		}
	}
/*****************************************************************************/

	private void SoundIn(int sound){
   		// The sound is only recorded; the caller reads selectSound and plays it.
   		selectSound = sound;
	}
	////////////////////////////////////////////////////////////////////
	public static int ex[] = new int [10];		//カーソル移動用の作業領域

}
