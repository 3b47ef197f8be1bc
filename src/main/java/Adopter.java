/*
 * Checks once, at construction, whether the object passed in is a JApplet, and builds the Frame1
 * window around itself. Frame1 sends its output request back through textOut. For an applet, that
 * request shows an error dialog. Otherwise it writes the text pane to Font.html through IoControl.
 */
import java.awt.Image;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Adopterにそのクライアントがアプレットかそうでないか決定させる。
 * アプレットの場合、変数，appleがtrueとなる。
 * @see JApplet
 * @see Frame1
 * @see IoControl
 */
public class Adopter{
    private boolean apple;
    /** アプレットの場合のクライアント */
    JApplet applet;
    Frame1 frame; 
    /**
     * 変数,appleがfalseの時に用意,ファイル出力用
     * @see IoControl
     */
    IoControl io ;
    /**
     * アプレットでない時に用意する出力先ファイル
     * @see #textOut
     */
    File file;
    /**
     * アプレットのファイル出力を実行した場合のエラーメッセージのアイコン
     * @see #textOut
     */
    Icon icon;
    /**
     * コンストラクタ
     * JAVAアプレットで作られた場合、appleがtrueとなり、apple変数がtrueで無い場合、ファイルの出力などの準備を行う
     * @see JApplet
     */
    public Adopter(Object o){
        apple = o instanceof JApplet;
        // Frame1's constructor calls getApple, so apple must be assigned before this line; io and
        // file are still null while the frame is being built.
        frame = new Frame1(this);
        if( apple  ) {
            applet =(JApplet) o;
            setIcon();
        }
        else{
            // Only the standalone window ends the process when closed.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            io=new IoControl();
            file = new File("Font.html");
        }
    }
    /**
     * アプレットの場合、初期化時に用意されるエラーメッセージのアイコンを設定する
     * @called Adopter()
     */
    void setIcon() {
	    if( apple ){
    	    Image im = applet.getImage(applet.getDocumentBase(),"iwe.gif");
	        icon = new ImageIcon(im);
	    }
	}
    /**
     * アプレットの場合,trueを返す
     * @called Frame1(Adopter adopter)
     */
    boolean getApple(){
        return apple;
    }    
    /**
     * アプレットの場合は例外処理として、エラーメッセージを表示し、それ以外の場合は、ファイル出力を行う
     * @called Frame1.actionPerformed(ActionEvent ae)
     */
    void textOut(){
        if( apple ){
            JOptionPane.showMessageDialog(frame,"アプレットなのでファイルに出力出来ません。","注意！",JOptionPane.ERROR_MESSAGE,icon);
        }
        else{
            // The file name is relative, so Font.html is written in the working directory.
            io.textWrite(frame.textPane,file);
        }
    }
}
