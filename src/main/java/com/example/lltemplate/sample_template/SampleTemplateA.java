package com.example.lltemplate.sample_template;

import android.app.Activity;

// In this example: com.example.lltemplate is the application name. "sample_template" is the template name. "SampleTemplateA"/"SampleTemplateB" are the IDs.
public class SampleTemplateA extends Activity {

}
