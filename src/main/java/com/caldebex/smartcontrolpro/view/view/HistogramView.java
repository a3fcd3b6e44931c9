/*
 * Draws a bar chart: horizontal grid lines with y labels from mTitle, one bar per entry in mData
 * scaled against the maximum mHeightNum, the value above each positive bar and the matching mNames
 * entry below. updateThisData replaces all four inputs and redraws; onSizeChanged sets the plot
 * size to 90% of the width and 80% of the height. Fixed offsets are dp values multiplied by
 * mScale, with the plot starting 70 dp from the left and 30 dp from the top.
 */
package com.caldebex.smartcontrolpro.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class HistogramView extends View{
    private float mScale;// 当前手机像素密度


    private float height, weight;//画布单个背景框高，宽，需要减去坐标的距离

    private String mHeightNum;//最大值

    private List<String> mData;
    private List<String> mTitle;
    private List<String> mNames;

    private Paint mLinePaint;
    private Context mContext;
    private Paint mGreenPaint;
    private Paint mTextPaint;

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        //矩形画笔初始化
        mLinePaint = new Paint();
        mGreenPaint = new Paint();
        mTextPaint = new Paint();

        mLinePaint.setARGB(255, 223, 233, 231);
        mGreenPaint.setARGB(255, 251, 22, 5);
        mTextPaint.setARGB(255, 255, 255, 255);

        mGreenPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mGreenPaint.setAntiAlias(true);
        mLinePaint.setAntiAlias(true);
        // 获得当前手机像素密度
        mScale = context.getResources().getDisplayMetrics().density;

        mTitle = new ArrayList<>();
        mData = new ArrayList<>();
        mNames = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //宽取90%，高取80%
        weight = w * 0.9f;
        height = h * 0.8f;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //line 表格线
        float hei = height / 5;

        // Grid rows are always a fifth of the plot height, so six titles fill it exactly, from 30
        // dp down to the bottom axis.
        for (int i = 0; i < mTitle.size(); i++) {
            // The last title gets the white bottom axis plus the vertical axis and earlier ones
            // get grey lines; the colour is set each pass because the paint is shared.
            if (mTitle.size() == i+1) {
                mLinePaint.setARGB(255, 255, 255, 255);
                //画原点一根线
                canvas.drawLine(70 * mScale, 30 * mScale, 70 * mScale, 30 * mScale + 5 * hei, mLinePaint);
                //画底部一根线
                mLinePaint.setARGB(255, 255, 255, 255);
                canvas.drawLine(70 * mScale, 30 * mScale + i * hei, 70 * mScale + weight, 30 * mScale + i * hei, mLinePaint);
            } else {
                mLinePaint.setARGB(255, 98, 98, 98);
                //中间划线
                canvas.drawLine(70 * mScale, 30 * mScale + i * hei, 70 * mScale + weight, 30 * mScale + i * hei, mLinePaint);
            }
            //文字
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(mScale * 10);
            canvas.drawText(mTitle.get(i), 60 * mScale, 32 * mScale + i * hei, mTextPaint);
        }

        //设置width
        float wid = (weight -10*mScale) /mData.size() ;
        //设置文本大小
        if (mData.size() > 12){
            mTextPaint.setTextSize(mScale * 8);
        } else {
            mTextPaint.setTextSize(mScale * 12);
        }
        //文本居中，方便得到居中的值
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Each value gets an equal slot across the plot width minus 10 dp.
        for(int i=0;i<mData.size();i++) {
            //x轴（宽）居中位置
            int mLeft = (int)(70*mScale + i *wid + wid / 2);
            int mRight = mLeft + (int)(wid/2);

            //y轴
            int mTop ;//
            // Bars stand on the bottom axis, and a value equal to the maximum reaches the top grid
            // line; height 400 with maximum "100" and value "25" gives a bar 100 px tall.
            int mBottom = (int)(30*mScale + 5 * hei);//

            //遇到逗号（无法解析为数字）时停止绘制
            if (mHeightNum.equals(",") || mData.get(i).equals(",") || mHeightNum.equals("\uff0c") || mData.get(i).equals("\uff0c")){
                break;
            }

            //y轴高度, height和mHeightNum比例算Y轴
            mTop = mBottom - (int)(height / Float.parseFloat(mHeightNum) * Float.parseFloat(mData.get(i)));

            RectF rectf = new RectF(mLeft, mTop, mRight, mBottom);
            canvas.drawRect(rectf, mGreenPaint);

            float newLeft = mLeft;
            float newTop = mTop;

            float oldTop;

            //Y值
            float oldBottom;
            mTextPaint.setARGB(255, 255, 255, 255);
            oldBottom = mBottom;
            oldBottom += mScale * 20;
            // Shifting by a quarter slot puts the centred text over the bar's middle, 20 dp under
            // the axis for the name.
            newLeft += wid / 4;
            canvas.drawText(mNames.get(i), newLeft, oldBottom, mTextPaint);
            //绘制Y坐标值，不大于0时不绘制
            mTextPaint.setARGB(255, 255, 255, 255);
            oldTop = newTop;
            if (Float.parseFloat(mData.get(i)) > 0) {
                canvas.drawText(mData.get(i)+"", newLeft, oldTop - 10 * mScale, mTextPaint);
            }

        }
    }



    //更新
    public void updateThisData(String m ,List<String> o, List<String> list, List<String> names) {
        // The lists are kept as given, not copied, and mNames needs an entry for every value
        // drawn; mHeightNum is read only while drawing bars.
        mHeightNum = m;
        mTitle = o;
        mData = list;
        mNames = names;
        invalidate();
    }
}
