package syronor.hitpoint.machine;
import android.graphics.Bitmap;

public class GGame extends GMain{

	public boolean noSoftlabel = false;

	private void SetBattleStatus( int num ){
		int i;

		for( i=0 ; i<11 ; i++ ){
			fighter[num][19+i]=fighter[num][7+i];
		}
		for( i=0 ; i<6 ; i++ ){
			fighter[num][76+i]=fighter[num][31+i];
		}
		//status bits that lower stats
		for( i=0 ; i<32 ; i++ ){
			if( (fighter[num][66]&(1<<i))==0 )continue;
			switch(i){
			case 0:
				// Each set bit in fighter[num][66] lowers a stat; the copies made above are
				// modified so the base values at 7..17 and 31..36 stay unchanged. The cut is
				// scaled by a per-bit value at 97..106: with that value 0 this bit keeps 80% (stat
				// 50 becomes 40), and at -100 there is no cut.
				fighter[num][19]=fighter[num][19]*(100-(fighter[num][97]+100	)*20/100	)/100;
				break;
			case 1:
				// The stronger variant of the bit above; with the modifier 0 it keeps 60%.
				fighter[num][19]=fighter[num][19]*(100-(fighter[num][98]+100)*40/100)/100;
				break;
			case 2:
				fighter[num][20]=fighter[num][20]*(100-(fighter[num][99]+100)*20/100)/100;
				break;
			case 3:
				fighter[num][20]=fighter[num][20]*(100-(fighter[num][100]+100)*40/100)/100;
				break;
			case 4:
				fighter[num][21]=fighter[num][21]*(100-(fighter[num][101]+100)*20/100)/100;
				break;
			case 5:
				fighter[num][21]=fighter[num][21]*(100-(fighter[num][102]+100)*40/100)/100;
				break;
			case 6:
				fighter[num][22]=fighter[num][22]*(100-(fighter[num][103]+100)*20/100)/100;
				break;
			case 7:
				fighter[num][22]=fighter[num][22]*(100-(fighter[num][104]+100)*40/100)/100;
				break;
			case 8:
				fighter[num][27]=fighter[num][27]*(100-(fighter[num][105]+100)*30/100)/100;
				break;
			case 9:
				fighter[num][27]=fighter[num][27]*(100-(fighter[num][106]+100)*50/100)/100;
				break;
			case 10:
				// Bits 10..15 move the values at 76..81 by 30 and floor them at -100 rather than
				// scaling them.
				fighter[num][76]-=30;
				if( fighter[num][76]<-100 )fighter[num][76]=-100;
				break;
			case 11:
				fighter[num][77]-=30;
				if( fighter[num][77]<-100 )fighter[num][77]=-100;
				break;
			case 12:
				fighter[num][78]-=30;
				if( fighter[num][78]<-100 )fighter[num][78]=-100;
				break;
			case 13:
				fighter[num][79]-=30;
				if( fighter[num][79]<-100 )fighter[num][79]=-100;
				break;
			case 14:
				fighter[num][80]-=30;
				if( fighter[num][80]<-100 )fighter[num][80]=-100;
				break;
			case 15:
				fighter[num][81]-=30;
				if( fighter[num][81]<-100 )fighter[num][81]=-100;
			// Case 15 falls through to default, which only breaks, so no extra effect is applied.
			default: break;
			}
		}
		// Lowered stats are floored at 1 before any raise, so every multiplier below works on a
		// positive value.
		for( i=0 ; i<11 ; i++ ){
			if( fighter[num][19+i]<1 )fighter[num][19+i]=1;
		}
		//status bits that raise stats
		for( i=0 ; i<32 ; i++ ){
			if( (fighter[num][67]&(1<<i))==0 )continue;
			switch(i){
			case 0:
			case 1:
				// Bit 0 gives x1.2 and bit 1 gives x1.4; both may be set, and they then compound
				// (100 becomes 120, then 168).
				fighter[num][19]=fighter[num][19]*((i-0)*20+120)/100;
				break;
			case 2:
			case 3:
				// Bit 2 gives x1.5 and bit 3 gives x2.0.
				fighter[num][20]=fighter[num][20]*((i-2)*50+150)/100;
				break;
			case 4:
			case 5:
				fighter[num][21]=fighter[num][21]*((i-4)*20+120)/100;
				break;
			case 6:
			case 7:
				fighter[num][22]=fighter[num][22]*((i-6)*50+150)/100;
				break;
			case 8:
			case 9:
				fighter[num][27]=fighter[num][27]*((i-8)*30+120)/100;
				break;
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				// Bits 10..15 map to indices 76..81 and are capped at +100, mirroring the -100
				// floor above.
				fighter[num][76-10+i]+=30;
				if( fighter[num][76-10+i]>100 )fighter[num][76-10+i]=100;
			default: break;
			}
		}
	}

	private void SaveContinueData(){
		// p[11], p[12] and p[0] are swapped for the battle's values only while both saves run,
		// then restored, so the live state is unchanged after the call.
		int	s = p[11];
		int	s_y = p[12];
		int	s_angle = p[0];

		p[11] = btData[t[202]][2];
		p[12] = btData[t[202]][3];
		// Only the low two bits of btData[...][9] are used here.
		p[0] = btData[t[202]][9]&3;
		SaveGameData(4);
		// This flag is set after slot 4 is written and before slot 3, so it is included in the
		// slot 3 save.
		sysSaveData[6] = 1;
		SaveGameData(3);
		p[11] = s;
		p[12] = s_y;
		p[0] = s_angle;
	}

	protected void CPointDraw(){
		DrawLineWindow(0,0,240,240,0);
		g.setColor(255,255,255);
		switch(	cpcProcID	){
		case 0:
			if( langnum==0 )
				g.drawString("\u30dd\u30a4\u30f3\u30c8\u8cfc\u5165\u60c5\u5831\u78ba\u8a8d\u4e2d(\u901a\u4fe1\u4e2d)",120,110,g.TOP|g.HCENTER);
			else
				g.drawString("Confirming purchased points (now communicating).",120,110,g.TOP|g.HCENTER);
			break;
		case 1:
			if( langnum==0 ){
				g.drawString("\u30dd\u30a4\u30f3\u30c8\u8cfc\u5165\u60c5\u5831\u78ba\u8a8d\u4e2d\u306b",40,66,g.TOP|g.LEFT);
				g.drawString("\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",40,82,g.TOP|g.LEFT);
				g.drawString("\u96fb\u6ce2\u72b6\u614b\u3092\u78ba\u8a8d\u3057\u3066\u3001",40,114,g.TOP|g.LEFT);
				g.drawString("\u30a2\u30d7\u30ea\u306e\u518d\u8d77\u52d5\u3092\u304a\u9858\u3044\u3057\u307e\u3059\u3002",40,130,g.TOP|g.LEFT);
			} else {
				g.drawString("While confirming your purchased points,",40,66,g.TOP|g.LEFT);
				g.drawString("a communication error occurred.",40,82,g.TOP|g.LEFT);
				g.drawString("Please check the signal reception and then",40,114,g.TOP|g.LEFT);
				g.drawString("restart the application.",40,130,g.TOP|g.LEFT);
			}
			break;
		case 2:
			if( langnum==0 )
				g.drawString("\u78ba\u8a8d\u5b8c\u4e86",120,110,g.TOP|g.HCENTER);
			else
				g.drawString("Complete the confirmation.",120,110,g.TOP|g.HCENTER);
			break;
		}
	}

	private void DispUseImageMemory(){
		int		_ans = 0;
		// The total is a pixel count (width x height) over all loaded images; null arrays and null
		// entries add nothing.
		_ans += useImageCheck(sysImage);
		_ans += useImageCheck(backImage);
		_ans += useImageCheck(faceImage);
		_ans += useImageCheck(chipImage);
		_ans += useImageCheck(charImage);
		_ans += useImageCheck(exImage);
		_ans += useImageCheck(macImg);
		_ans += useImageCheck(miniMapImage);

		DrawDString("\u753b\u50cf:"+_ans*2,140,0);

		// The per-image listing runs only when bit 3 of t[6] is set.
		if( (t[6]&8)==0 )return;

		useImageCheckPrint(sysImage		,	"sysImage\t");
		useImageCheckPrint(backImage	,	"backImage");
		useImageCheckPrint(faceImage	,	"faceImage");
		useImageCheckPrint(chipImage	,	"chipImage");
		useImageCheckPrint(charImage	,	"charImage");
		useImageCheckPrint(exImage		,	"exImage");
		useImageCheckPrint(macImg		,	"macImg");
		useImageCheckPrint(miniMapImage	,	"miniMapImage");
	}

	private int useImageCheckPrint( Bitmap h_image , String _Name ){
		return 0;
	}
	private int useImageCheckPrint( Bitmap[] h_image , String _Name ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]==null ){
				}
			}
		}
		return _count;
	}
	private int useImageCheckPrint( Bitmap[][] h_image , String _Name ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]!=null ){
					for( int j=0 ; j<h_image[i].length ; j++ ){
						if( h_image[i][j]==null ){
						}
					}
				}
			}
		}
		return _count;
	}
	private int useImageCheck( Bitmap h_image ){
		int		_count = 0;
		if( h_image!=null ){
			_count += h_image.getWidth() * h_image.getHeight();
		}
		return _count;
	}
	private int useImageCheck( Bitmap[] h_image ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]!=null ){
					_count += h_image[i].getWidth() * h_image[i].getHeight();
				}
			}
		}
		return _count;
	}
	private int useImageCheck( Bitmap[][] h_image ){
		int		_count = 0;
		if( h_image!=null ){
			for( int i=0 ; i<h_image.length ; i++ ){
				if( h_image[i]!=null ){
					for( int j=0 ; j<h_image[i].length ; j++ ){
						if( h_image[i][j]!=null ){
							_count += h_image[i][j].getWidth() * h_image[i][j].getHeight();
						}
					}
				}
			}
		}
		return _count;
	}

	public static int getAppType(){
		return app_type[0];
	}

	public void setLabel(){
		if( noSoftlabel ){
			// With noSoftlabel set, both labels are emptied.
			labelMozi[0] = "";
			labelMozi[1] = "";
		}
		else{
			labelMozi[0] = "\u7d42\u4e86";
			labelMozi[1] = "\u65b0\u7740";
		}
	}

	public void DrawLineLightWindow(int x,int y,int w,int h,int timer)	{
		int colorAdd;
		// The brightness offset runs up and down over 24 frames: timer 5 gives 10, timer 17 gives
		// 24-10=14, so it ranges over 0..24 without a jump.
		if ((timer/12&1)==0)	{
			colorAdd=timer%12*2;
		}
		else {
			colorAdd=(24-timer%12*2);
		}
		g.setColor(255-209+colorAdd, 255-203+colorAdd, 255-181+colorAdd);
		g.fillRect( x, y, w, h);
		g.setColor(255-145+colorAdd, 255-139+colorAdd, 255-117+colorAdd);
		g.drawRect( x-1, y-1, w+1, h+1 );
	}
	
	
	public	void gSelectDraw( GSelectList gs , boolean activeFlag ){
		// A list is drawn only while visible and starting inside the screen area (y<240, x<250).
		if( gs.onDisp && gs.y < 240 && gs.x < 250 ){
			if(gs.type <= 0){
				g.setColor( 36 , 42 , 64);
				g.fillRect(  gs.x+1 , gs.y+1 , gs.width-2 , gs.height-2 );
				gs.timer++;
				if(activeFlag)	{
					//highlight behind the selected entry
					int mx= gs.x+7		+	(gs.length*14+6+18	)*(gs.cursor%gs.line);
					int my= gs.y+7		+	gs.listHeight*(gs.cursor/gs.line-gs.dispRow);
					DrawLineLightWindow(mx,my,(gs.width-14)/gs.line,gs.listHeight,gs.timer);
				}
				if( gs.wRow < gs.row ){
					g.setColor( 234 , 244 , 250 );
					// The bar's offset tracks the first visible row as a share of all rows.
					gs.scrollBarY	=	gs.y+1+(gs.height-10)*gs.dispRow/gs.row + 5-1;
	 				g.fillRect(gs.scrollBarX , gs.scrollBarY, gs.scrollBarW	, gs.scrollBarH );
				}
			
				for(int j=0;j<gs.wRow;j++){
					for(int k=0;k<gs.line;k++){
						// This skips cells whose index in the window goes past row*line.
						if(gs.line*j+k<gs.row*gs.line)	{
							int drawDataNumber = gs.dispRow + k+gs.line*j;
							String drawMoji = gs.data[ drawDataNumber ];
							if(drawMoji!=null&&!drawMoji.equals(""))		{
								drawMoji = MojiConvertOption(drawMoji);
								int addX = 0;
									//"@nn" at the head selects an icon
									if((drawMoji.indexOf( "@" )+1)>0)	{
										drawMoji.indexOf( "@" );
										int iconNum = Integer.parseInt( drawMoji.substring( 1 , 3 ) );
										if(iconNum<50){
											g.drawImage(sysImage[105+iconNum],gs.x+7	+		18+(gs.length*14+6+18	)*k-5,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
											if((drawMoji.indexOf( "@@" )+1)>0)	{
												// A trailing "@@" marks an extra overlay icon. Those
												// two characters are cut off before the text is
												// drawn.
												drawMoji = drawMoji.substring( 0 , drawMoji.length()-2 );
												g.drawImage(sysImage[262-2],gs.x+7	+		18+(gs.length*14+6+18	)*k-5,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
											}
										}
										else if(iconNum<90){
											// Codes 50..89 index a sheet of 10x10 cells, 7 per
											// row: code 60 is cell 10, at (30,10).
											g.drawRegion(sysImage[152],(iconNum-50)%7*10,(iconNum-50)/7*10,10,10,0,gs.x+7	+		18+(gs.length*14+6+18	)*k-3,gs.y+7	+	8	+		gs.listHeight*j + 1,g.LEFT|g.TOP);
										}else{
											g.drawImage(sysImage[145+iconNum-90],gs.x+7	+		18+(gs.length*14+6+18	)*k-8,gs.y+7	+	8	+		gs.listHeight*j-7, g.LEFT|g.TOP);
										}
										drawMoji = drawMoji.substring( 3 );
										addX = 13;
									}
									
									
									int s = 0;
									// "XX" must be handled before "X", since the single "X" test
									// would also match it. The marker is replaced with spaces so
									// that the text keeps its width.
									if((drawMoji.indexOf( "XX" )+1)>0)	{
										s = drawMoji.indexOf( "XX" );
										if( langnum == 0 )s = 144 + 15;
										else s = 178 - 16;
										g.drawImage(sysImage[75],gs.x+7	+		18+(gs.length*14+6+18	)*k+s-2,gs.y+7	+	8	+		gs.listHeight*j+5, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "XX","  ");
									}
									if((drawMoji.indexOf( "X" )+1)>0)	{
										s = drawMoji.indexOf( "X" );
										if( langnum == 0 )s = 144 + 0;
										else s = 178 - 0;
										g.drawImage(sysImage[75],gs.x+7	+		18+(gs.length*14+6+18	)*k+s-2,gs.y+7	+	8	+		gs.listHeight*j+5, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "X"," ");
									}
									if((((s = drawMoji.indexOf( "$0" ))+1)>0))	{
										int s2 = 188;
										g.drawImage(sysImage[124],gs.x	+7+s2-2+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j-2, g.LEFT | g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "$0","\u3000");
									}
									if((((s = drawMoji.indexOf( "$1" ))+1)>0))	{
										int s2 = drawMoji.indexOf( "$1" );
										// The icon is placed at the pixel width of the text before
										// "$1" or "$3", not at a fixed column.
										s2 = g.getStringWidth(drawMoji.substring(0, s2 ));
										g.drawImage(sysImage[124],gs.x	+7+s2-2+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j-2, g.LEFT | g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "$1","\u3000");
									}
									if((((s = drawMoji.indexOf( "$3" ))+1)>0))	{
										int s2 = drawMoji.indexOf( "$3" );
										s2 = g.getStringWidth(drawMoji.substring(0, s2 ));
										g.drawImage(sysImage[124],gs.x	+7+s2+2+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j-1, g.LEFT | g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "$3","\u3000");
									}
									if((((s = drawMoji.indexOf( "[\u9b54]" ))+1)>0))	{
										s = drawMoji.indexOf( "[\u9b54]" );
										// The icon offset is the character index times a
										// per-language width, 7 when langnum is 0 and 6 otherwise.
										if( langnum == 0 )s *= 7;
										else s *= 6;
										g.drawImage(sysImage[257],gs.x+7	+		18+(gs.length*14+6+18	)*k-2+s,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "[\u9b54]","     ");
									}
									if((((s = drawMoji.indexOf( "[\u6280]" ))+1)>0))	{
										s = drawMoji.indexOf( "[\u6280]" );
										if( langnum == 0 )s *= 7;
										else s *= 6;
										g.drawImage(sysImage[258],gs.x+7	+		18+(gs.length*14+6+18	)*k-2+s,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "[\u6280]","     ");
									}
									if((((s = drawMoji.indexOf( "[\u4f53]" ))+1)>0))	{
										s = drawMoji.indexOf( "[\u4f53]" );
										if( langnum == 0 )s *= 7;
										else s *= 6;
										g.drawImage(sysImage[259],gs.x+7	+		18+(gs.length*14+6+18	)*k-2+s,gs.y+7	+	8	+		gs.listHeight*j, g.LEFT|g.TOP );
										drawMoji = gSys.strSwap(drawMoji, "[\u4f53]","     ");
									}
									// For list id 15 (low 16 bits), exBuffer[0] picks an extra
									// icon per entry; values of 0 or less draw none.
									if((gs.id&0xFFFF)==15){
										if(exBuffer[0][drawDataNumber]>0){
										g.drawImage(sysImage[137+exBuffer[0][drawDataNumber]],gs.x+7	+		18+(gs.length*14+6+18	)*k-4,gs.y+7	+	8	+		gs.listHeight*j-2, g.LEFT|g.TOP );
										}
									}
									
									tempMozi = drawMoji;
									int s1 = gs.whiteColor;
									// Entries whose aFlag is false are drawn in blackColor.
									if(!gs.aFlag[ drawDataNumber ])s1 = gs.blackColor;
									int my = g.LEFT|g.TOP;
									DrawListString(tempMozi,gs.x+addX + 7	+		18+(gs.length*14+6+18	)*k,gs.y+7	+	8	+		gs.listHeight*j,gs.width,my,s1);
							}
						}
					}
				}
			
				// The frame is drawn after the contents, so it stays on top of them.
				DrawLineWindow(gs.x, gs.y ,gs.width ,gs.height ,-1);
				if(gs.scrollBar > 0){
					g.drawImage( sysImage[248] , gs.x + gs.width - 5 , gs.scrollBarY + gs.scrollBarH/2,g.VCENTER|g.LEFT);
				}
				DrawCursor(gs.x+7+(gs.length*14+6+18)*(gs.cursor%gs.line),gs.y + 7	+	8	+		gs.listHeight*(gs.cursor/gs.line-gs.dispRow) +3,activeFlag);
			}
			else{
				gSelectBottonDraw(gs,activeFlag ) ;
			}
		}
	}
}
