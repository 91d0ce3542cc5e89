// Stand-in for the Open Measurement JS SDK (omsdk-v1.js), which is not served.
