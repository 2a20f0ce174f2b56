/*
 * Counts ViewCount calls. Once the count reaches setNumber's minimum, each call has an rnd-percent
 * chance to set a display flag, which stays set until ResetCount.
 */
package syronor.hitpoint.machine;

import java.util.Random;

public class GAdControl {
	int count;
	boolean viewflag;
	int min;
	int rnd;
	
	public GAdControl(){
		init_set();
	}
	
	public void init_set(){
		count = 0;
		viewflag = false;
		min = 0;
		rnd = 0;
	}
	
	public void ViewCount(Random _random){
        count++;
        if (count >= min){
        	count = min;
            // nextInt(100) yields 0 to 99, so rnd 25 succeeds for 25 of the 100 values.
            if (_random.nextInt(100) < rnd){
                viewflag = true;
            }
        }
	}
    
    public void ResetCount(){
        count = 0;
        viewflag = false;
    }
    
    public boolean checkDisp(){
        return viewflag;
    }
    
    public void setNumber(int _min,int _rnd){
        min = _min;
        rnd = _rnd;
    }
    
}
