/*
 * Builds a maximized window with a scrolling styled text pane in the center. Below it sit a text
 * field with a label, a grid of font-family and size buttons, and two colored buttons. Every
 * button reports to the single actionPerformed handler, which dispatches on the button's caption.
 * Family and size buttons restyle the label and field, "code" appends a line of Java font code to
 * the document, and "output" calls Adopter.textOut. The chosen family and size persist between
 * clicks in fontName and size.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

/**
 * このフレームの各種入力と，Document操作の命令を ボタンからもらい、 表示などに関する処理はテキストペインなどが担当。
 */
public class Frame1 extends JFrame implements ActionListener{

    /**
     * テキストのサイズ。
     * ボタンに有るpointを指定するボタンが実行された場合に、テキストpaneに入力する、フォントに与えるpointの大きさを指定。
     */
    int size=20;
    /** 初期のテキストフィールドになる文字列 [ここに文字を書いて下さい。]  */
    String initialText="ここに文字を書いて下さい。";

    Adopter adopter;
    Container contentPane;
    JPanel southpanel;

    JTextPane textPane;
    StyleContext styleContext;
    DefaultStyledDocument document;
    JScrollPane scrollPane;

    JTextField textField;
    JLabel label;
    JPanel fieldPanel;

    JPanel sizeButtonPanel;
    /**
     * The first five captions are passed unchanged to Font as family names, and the last four
     * change size. Captions double as commands in actionPerformed, so renaming one changes what it
     * does.
     */
    String [] buttonText={"Dialog","DialogInput","Monospaced","Serif","SansSerif","point+5","point+1","point-1","point-5"};
    JButton[] buttons;
    /** ジャンルを設定する 初期値はDialog */
    String fontName="Dialog";

    JPanel colorButtonPanel;
    /**
     * These captions are also matched literally in actionPerformed.
     */
    String[] colorButtonText = {"code","output"};
    JButton[] colorButtons;
    
    public Frame1(Adopter adopter){
        this.adopter = adopter;

        contentPane=getContentPane();
        southpanel=new JPanel(new GridLayout(3,1));

        textPane=new JTextPane();
        styleContext=new StyleContext();
        document=new DefaultStyledDocument(styleContext);
        textPane.setDocument(document);
        scrollPane=new JScrollPane(textPane);
        textField=new JTextField(initialText);

        // The applet flag is appended to the label text, so an applet shows "...true" and a
        // standalone window shows "...false".
        label=new JLabel("書いた文字のフォントを変えます。"+adopter.getApple());
        fieldPanel=new JPanel(new GridLayout(2,1));
        fieldPanel.add(textField);
        fieldPanel.add(label);

        // The 2 by 5 grid holds the nine buttons from buttonText and leaves one cell empty.
        sizeButtonPanel=new JPanel(new GridLayout(2,5));
        buttons=setButtons(sizeButtonPanel,buttonText);

        colorButtonPanel = new JPanel(new GridLayout(1,2));
        colorButtons = setButtons(colorButtonPanel,colorButtonText);
        Color color = new Color(50,160,100);
        setColor(colorButtons,color);
        
        contentPane.add(southpanel,BorderLayout.SOUTH);
        contentPane.add(scrollPane,BorderLayout.CENTER);
        southpanel.add(fieldPanel);
        southpanel.add(sizeButtonPanel);
        southpanel.add(colorButtonPanel);

        setExtendedState(MAXIMIZED_BOTH);
        // The window appears as soon as Adopter constructs it, inside this constructor.
        setVisible(true);

    }

    /**
     * Componentに背景として色を加える
     * @param c　色を塗っていくコンポーネント　ボタンなどを選択
     * @param color 塗る色を決定
     */
    void setColor(Component[] c,Color color) {
        for(int i=0;i<c.length;i++) c[i].setBackground(color);
    }

    /**
     * Buttonを作成し、パネルに追加すると同時にaddListenerも行う
     */
    JButton[] setButtons(JPanel jpanel, String[] buttonsText) {
    JButton[] button=new JButton[buttonsText.length];
        for(int i=0;i<button.length;i++){
            button[i]=new JButton(buttonsText[i]);
            button[i].addActionListener(this);
            jpanel.add(button[i]);
        }
        return button;
    }

    public void actionPerformed(ActionEvent ae){
        // The cast relies on setButtons being the only place this listener is registered, which
        // makes every source a JButton.
        JButton jb=(JButton)ae.getSource();
        String s=jb.getText();//ボタンが表す文字列を取得
        if( s.equals("output")){
            adopter.textOut();
        }else if( s.equals("code")){
            // Example: field "abc", fontName "Serif" and size 20 give the line abc:  Font f=new
            // Font("Serif",Font.PLAIN,20) followed by a newline.
            String t=textField.getText()+":  Font f=new Font(\""+fontName+"\",Font.PLAIN,"+size+")\n";
            // setFont changes the whole pane's font, while the inserted text carries the default
            // style of styleContext.
            textPane.setFont( new Font(fontName,Font.PLAIN,size));
            try {
                document.insertString(document.getLength(),t,styleContext.getStyle(StyleContext.DEFAULT_STYLE));//代入した文字列の出力
            } catch (BadLocationException ble) {
            }
            
        }else{
            // The label takes the current field text before being restyled, so the typed text is
            // previewed in the new font.
            label.setText(textField.getText());
            //point指定
            if(     s.equals("point+1"))    ++size;
            else if(s.equals("point+5"))    size+=5;
            else if(s.equals("point-1"))    --size;
            else if(s.equals("point-5"))    size-=5;
            //フォント名を変更
            else fontName=s;
            // Clamps the size to at least 1: for example, size 3 followed by point-5 gives -2,
            // which becomes 1.
            if(size<1) size=1;
            label.setFont( new Font(fontName,Font.PLAIN,size));
            textField.setFont( new Font(fontName,Font.PLAIN,size));
        }
    }

}
